/*
 * Runs the launcher screen of a B4A app: an Android Activity that turns platform lifecycle
 * callbacks into named events raised through a process-wide BA and a per-activity BA. onCreate
 * builds the layout and polls with WaitForLayout until it has a width. afterFirstLayout then sets
 * up the activity BA, runs process globals once and globals for each instance, and raises
 * activity_create followed by activity_resume. The static fields mostCurrent, isFirst and
 * previousOne are shared by all instances, so a re-created activity can finish a stale one and
 * posted runnables can tell whether their instance is still current. _activity_create loads the
 * menu layout, counts openings against a limit of 15 in a file on external storage, and asks the
 * user to accept a message before use; the remaining handlers open other activities or show
 * dialogs.
 */
package com.dallatec.practical.demo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;

public class main extends Activity implements B4AActivity{
	/**
	 * Instance that is currently in the foreground. onCreate and onResume set it, and onPause sets
	 * it back to null. WaitForLayout, ResumeMessage and every static event sub read it, so it is
	 * null between onPause and the next onResume.
	 */
	public static main mostCurrent;
	/**
	 * Becomes true once WaitForLayout has seen a measured layout. Runnables that are still queued
	 * after that point see it and stop.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create event has been raised in this process. The first
	 * onCreate uses it to build processBA, so every later branch expects processBA to exist
	 * already.
	 */
	static boolean isFirst =true;
    /**
     * Guard so initializeProcessGlobals runs its chain of _process_globals calls once per process,
     * even when the activity is re-created.
     */
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * BA for the whole process. It is created once on the first onCreate, and all event raising
	 * and sub lookups in this class go through it.
	 */
	public static BA processBA;
	/**
	 * BA tied to this instance and its layout. It stays null until afterFirstLayout runs, and
	 * onResume and onPause rely on that.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
    /**
     * Weak reference to a paused instance that was not finishing. A later onCreate finishes it, so
     * two copies never stay alive, and the weak reference does not keep it from being collected.
     */
    public static WeakReference<Activity> previousOne;
        /**
         * Text and caption for the acceptance dialog. Both start empty and are filled by
         * _process_globals before _activity_create reads them.
         */
        public static String message="";
        public static String title = "";

    public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        if (isFirst) {
			// The process BA is built only on the first create. The subs of this class are loaded
			// here so that the named events raised later can reach them.
			processBA = new BA(this.getApplicationContext(), null, null, "com.dallatec.practical.demo", "com.dallatec.practical.demo.main");
			processBA.loadHtSubs(this.getClass());
	        // Registers the display density so that layout sizes scale to this device.
	        BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
            
		}
		else if (previousOne != null) {
			// Runs when the process already exists and an earlier instance was paused without
			// finishing. That instance is closed so that only this one remains.
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (main).");
				p.finish();
			}
		}
        mostCurrent = this;
        // Clears the link to the old activity BA. While this instance waits for layout, nothing
        // can reach a BA from the instance being replaced.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        // The layout has no size yet at this point. WaitForLayout is posted after 5 ms, and
        // afterFirstLayout runs only once the view has been measured.
        BA.handler.postDelayed(new WaitForLayout(), 5);

	}
	private static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
            
			// A width of zero means the view has not been measured yet. The check is posted again
			// every 5 ms until it is non-zero.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Fixes the layout params to the measured size, so layouts loaded later work against
			// concrete pixels instead of match-parent values.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	private void afterFirstLayout() {
        // onPause or a newer instance may have replaced mostCurrent while layout was pending. In
        // that case this instance skips all initialisation.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.dallatec.practical.demo", "com.dallatec.practical.demo.main");
        
        // Published as a weak reference so that process-level code can reach the current activity
        // BA without keeping a finished activity alive.
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Resets the view id counter before wrappers for this instance are created.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode, a SHELL event is raised on the first run, then a CREATE event that hands
        // over the process and activity objects, and the activity wrapper is then rebound.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.dallatec.practical.demo.main", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // The order matters here. _process_globals fills title and message, and _globals creates
        // the view wrappers, before activity_create reads both.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (main) Create, isFirst = " + isFirst + " **");
        // isFirst is passed to activity_create before it is cleared. The first create in a process
        // therefore sees true, and every re-creation after it sees false.
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// The create handler can start other activities or exit, which changes mostCurrent. In
		// that case the resume is not raised for an instance that is no longer current.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (main) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
			try {
				// Reflection calls invalidateOptionsMenu only on Honeycomb and later, where the
				// method exists. The menu is then rebuilt from the menuItems added during create.
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
    }
	/**
	 * Creates the list the first time an item is added. onCreateOptionsMenu treats a null list as
	 * having no menu.
	 */
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new java.util.ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        // Returning false with no items tells Android not to show an options menu.
        if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
				try {
                    // setShowAsAction is called through reflection, and only for items marked
                    // addToBar on Honeycomb and later. Any failure is printed, and the item stays
                    // in the overflow menu.
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, android.view.MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// The event name is lowercased with the BA culture. Clicking an item named Save raises
			// save_click.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}	 
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       // The event is raised only when a handler sub is defined, so focus changes cost nothing
       // when no handler exists.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(android.view.MenuItem item) {
			// The item title is passed as the sender of the click event, and the click is always
			// reported as handled.
			processBA.raiseEvent(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    /**
     * The method is static and returns main.class, so a caller can name this activity class
     * without having an instance.
     */
    public static Class<?> getObject() {
		return main.class;
	}
    /**
     * Caches whether the key handler subs exist. null means not checked yet, and each is looked up
     * once on the first key event.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        if (onKeySubExist == null)
            onKeySubExist = processBA.subExists("activity_keypress");
        
        if (onKeySubExist) {
        	// From Jelly Bean MR2 on, the back key is consumed at once and the event is raised on
        	// a later message, rather than inside the key callback. Other keys are handled
        	// synchronously.
        	if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK && android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR2) {
        		HandleKeyDelayed hk = new HandleKeyDelayed();
        		hk.kc = keyCode;
        		BA.handler.post(hk);
        		return true;
        	}
        	else {
				// If the handler does not consume the key, it falls through to the default
				// Activity behaviour.
				if (new HandleKeyDelayed().runDirectly(keyCode))
				    return true;
        	}
		}
		return super.onKeyDown(keyCode, event);
	}
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			// The sub's result decides what happens. null or true consumes the key. false on the
			// back key finishes the activity, and false on any other key returns false so the
			// default handling applies.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res.booleanValue())
				return true;
			else if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK) {
				finish();
				return true;
			}
			return false;
		}
	}
	@Override
	public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
        if (onKeyUpSubExist == null)
            onKeyUpSubExist = processBA.subExists("activity_keyup");
        
        if (onKeyUpSubExist) {
			// The same rule as key press applies: a null or true result consumes the release, and
			// false passes it on to the default handler.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res.booleanValue())
			    return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// The new intent replaces the stored one, so getIntent returns the latest intent after a
		// relaunch.
		this.setIntent(intent);
	}
    @Override
    protected void onActivityResult(int requestCode, int resultCode,
         Intent data) {
         // Results are forwarded to the process BA without calling super.
         processBA.onActivityResult(requestCode, resultCode, data);
    }
	@Override
	public void onPause() {
		super.onPause();
        // A pause that arrives before afterFirstLayout has built _activity raises no events.
        if (_activity == null)
            return;
		// Open message boxes are dismissed first, because their owning activity is going away.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        // isFinishing is reported as UserClosed. It is true when the activity is closing for good,
        // and false when it is only being paused or re-created.
        BA.LogInfo("** Activity (main) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        mostCurrent = null;
        // Only an activity that is merely paused is remembered. A later onCreate finishes it if it
        // is still around.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        
	}
	public void onDestroy() {
        super.onDestroy();
		previousOne = null;
    }
	@Override
	public void onResume() {
		super.onResume();
        // Resuming makes this instance current again before any queued resume message checks it.
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// The resume event is posted rather than raised directly. ResumeMessage drops it if
        	// another instance has become current in the meantime.
        	BA.handler.post(new ResumeMessage(mostCurrent));
        }
	}
private static class ResumeMessage implements Runnable {
		private final WeakReference<Activity> activity;
		public ResumeMessage(Activity activity) {
			this.activity = new WeakReference<Activity>(activity);
		}
		public void run() {
			// The event is dropped when no activity is current, or when the current one is not the
			// instance that posted it.
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (main) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
	}
    private static void initializeGlobals() {
		// Raises the globals event for the current instance. _globals then replaces the view
		// wrappers on mostCurrent with new ones.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
	
public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * View wrappers for the menu screen. _globals recreates them on every create, before
 * activity_create uses _scv1 and _pnlmenu.
 */
public anywheresoftware.b4a.objects.ImageViewWrapper _imgaritmie = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgimpara = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imginterpreta = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgpatologie = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgtips = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblaritmie = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblimpara = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblinterpreta = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblpatologie = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbltips = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlmenu = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _scv1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblinterpretazione = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imginterpretazione = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbltracciati = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgtracciati = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imginfo = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblinfo = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblfrequenzimetro = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgfrequenzimetro = null;
/**
 * Typed fields for the other activity modules. The click handlers use them as StartActivity
 * targets through getObject().
 */
public interpretazione _interpretazione = null;
public tracciati _tracciati = null;
public qtc _qtc = null;
public frequenzimetro _frequenzimetro = null;
public trovaasse _trovaasse = null;
public catturaecg _catturaecg = null;
public imparaecg _imparaecg = null;
public interpreta _interpreta = null;
public patologievarie _patologievarie = null;
public aritmie _aritmie = null;
public valorinormali _valorinormali = null;
public galleria _galleria = null;
public caliper _caliper = null;
public caliperp _caliperp = null;
public static String  _activity_create(boolean _firsttime) throws Exception{
int _tcont = 0;
int _rest = 0;
int _xx = 0;
anywheresoftware.b4a.objects.IntentWrapper _download = null;
String _accepted = "";
int _answer = 0;
// Loads the scroll view layout first, then the menu layout into the scroll view's panel. The panel
// is resized to the menu's height so the whole menu can be scrolled.
mostCurrent._activity.LoadLayout("scrollview",mostCurrent.activityBA);
mostCurrent._scv1.getPanel().LoadLayout("menu",mostCurrent.activityBA);
mostCurrent._scv1.getPanel().setHeight(mostCurrent._pnlmenu.getHeight());
mostCurrent._activity.setTitle(title);
try {
// The opening counter lives in a hidden folder on external storage. The file is created with the
// value 0 the first time, so the first open counts as 1.
anywheresoftware.b4a.keywords.Common.File.MakeDir(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),".services");
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/.services",".Cont_gce.txt")==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/.services",".Cont_gce.txt","0");
 };
// Reads the stored count, adds one and writes it back. Example: a file holding 3 gives a count of
// 4 and a remaining value of 11. If the text cannot be parsed, the catch below exits the app.
_tcont = (int)(Double.parseDouble(anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/.services",".Cont_gce.txt"))+1);
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/.services",".Cont_gce.txt",BA.NumberToString(_tcont));
_rest = (int)((15-_tcont));
// At 15 or more openings, remaining is 0 or less and the ending dialog appears. Its positive
// button opens a store page through an ACTION_VIEW intent and exits; any other answer simply
// exits.
if (_rest<=0) { 
_xx = anywheresoftware.b4a.keywords.Common.Msgbox2("Evaluation period ended. If you appreciated the product, you can buy the full version, and encourage application development, thanks.","ECG practical demo","Full version","","Exit",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"attention2.png").getObject(),mostCurrent.activityBA);
if (_xx==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
_download = new anywheresoftware.b4a.objects.IntentWrapper();
_download.Initialize(_download.ACTION_VIEW,"https://play.google.com/store/apps/details?id=com.dallatec.practical&hl=it");
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(_download.getObject()));
anywheresoftware.b4a.keywords.Common.ExitApplication();
 }else {
anywheresoftware.b4a.keywords.Common.ExitApplication();
 };
 };
// Shows the remaining count in a toast. Example: the 14th opening shows 1.
anywheresoftware.b4a.keywords.Common.ToastMessageShow("Application remaining openings: "+BA.NumberToString(_rest),anywheresoftware.b4a.keywords.Common.True);
 } 
       catch (Exception e) {
			// Any storage or parse failure in the counter block is recorded on the process BA, and
			// the app exits.
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.ExitApplication();
 };
// The acceptance flag is kept in internal storage. The file is created empty so the read below
// always finds it.
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),".c.txt")==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),".c.txt","");
 };
_accepted = anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),".c.txt");
// An empty or 0 flag shows the acceptance dialog. Accepting stores 1, so the dialog does not
// appear on later openings. Any other result stores 0 and exits, so the dialog appears again next
// time.
if ((_accepted).equals("0") || (_accepted).equals("")) { 
_answer = anywheresoftware.b4a.keywords.Common.Msgbox2(message,title,"Yes","","", (android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
if (_answer==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),".c.txt","1");
 }else {
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),".c.txt","0");
anywheresoftware.b4a.keywords.Common.ExitApplication();
 };
 };
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * Returns true if mostCurrent is non-null on any of the activity classes listed, meaning at least
 * one of them is in the foreground.
 */
public static boolean isAnyActivityVisible() {
    boolean vis = false;
vis = vis | (main.mostCurrent != null);
vis = vis | (interpretazione.mostCurrent != null);
vis = vis | (tracciati.mostCurrent != null);
vis = vis | (qtc.mostCurrent != null);
vis = vis | (frequenzimetro.mostCurrent != null);
vis = vis | (trovaasse.mostCurrent != null);
vis = vis | (catturaecg.mostCurrent != null);
vis = vis | (imparaecg.mostCurrent != null);
vis = vis | (interpreta.mostCurrent != null);
vis = vis | (patologievarie.mostCurrent != null);
vis = vis | (aritmie.mostCurrent != null);
vis = vis | (valorinormali.mostCurrent != null);
vis = vis | (caliper.mostCurrent != null);
vis = vis | (caliperp.mostCurrent != null);
return vis;}
public static void initializeProcessGlobals() {
    
    // The flag is set before the calls, so an exception in one module's _process_globals is not
    // retried. It is rethrown unchecked to onCreate's caller.
    if (main.processGlobalsRun == false) {
	    main.processGlobalsRun = true;
		try {
		        main._process_globals();
interpretazione._process_globals();
tracciati._process_globals();
qtc._process_globals();
frequenzimetro._process_globals();
trovaasse._process_globals();
catturaecg._process_globals();
imparaecg._process_globals();
interpreta._process_globals();
patologievarie._process_globals();
aritmie._process_globals();
valorinormali._process_globals();
galleria._process_globals();
caliper._process_globals();
caliperp._process_globals();
		
        } catch (Exception e) {
			throw new RuntimeException(e);
		}
    }
}
public static String  _globals() throws Exception{
mostCurrent._imgaritmie = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imgimpara = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imginterpreta = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imgpatologie = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imgtips = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._lblaritmie = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblimpara = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblinterpreta = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblpatologie = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbltips = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._pnlmenu = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._scv1 = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._lblinterpretazione = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._imginterpretazione = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._lbltracciati = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._imgtracciati = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imginfo = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._lblinfo = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblfrequenzimetro = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._imgfrequenzimetro = new anywheresoftware.b4a.objects.ImageViewWrapper();
return "";
}
/**
 * Each image and label pair on the menu starts the same activity. _imginfo and _imgtips forward to
 * their label handlers instead.
 */
public static String  _imgaritmie_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,mostCurrent._aritmie.getObject());
return "";
}
public static String  _imgcaliper_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,mostCurrent._caliper.getObject());
return "";
}
public static String  _imgfrequenzimetro_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,mostCurrent._frequenzimetro.getObject());
return "";
}
public static String  _imgimpara_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,mostCurrent._imparaecg.getObject());
return "";
}
public static String  _imginfo_click() throws Exception{
_lblinfo_click();
return "";
}
public static String  _imginterpreta_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,mostCurrent._interpreta.getObject());
return "";
}
public static String  _imginterpretazione_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,mostCurrent._interpretazione.getObject());
return "";
}
public static String  _imgpatologie_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,mostCurrent._patologievarie.getObject());
return "";
}
public static String  _imgqtc_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,mostCurrent._qtc.getObject());
return "";
}
public static String  _imgtips_click() throws Exception{
_lbltips_click();
return "";
}
public static String  _imgtracciati_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,mostCurrent._tracciati.getObject());
return "";
}
public static String  _imgtrovaasse_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,mostCurrent._trovaasse.getObject());
return "";
}
public static String  _imgvalori_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,mostCurrent._valorinormali.getObject());
return "";
}
public static String  _lblaritmie_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,mostCurrent._aritmie.getObject());
return "";
}
public static String  _lblcaliper_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,mostCurrent._caliper.getObject());
return "";
}
public static String  _lblfrequenzimetro_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,mostCurrent._frequenzimetro.getObject());
return "";
}
public static String  _lblimpara_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,mostCurrent._imparaecg.getObject());
return "";
}
/**
 * Shows the acceptance dialog again. Accepting rewrites the flag as 1. Declining stores 0 and
 * exits, so the next opening asks again.
 */
public static String  _lblinfo_click() throws Exception{
int _answer = 0;
_answer = anywheresoftware.b4a.keywords.Common.Msgbox2(message,title,"Yes","","", (android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
if (_answer==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),".c.txt","1");
 }else {
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),".c.txt","0");
anywheresoftware.b4a.keywords.Common.ExitApplication();
 };
return "";
}
public static String  _lblinterpreta_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,mostCurrent._interpreta.getObject());
return "";
}
public static String  _lblinterpretazione_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,mostCurrent._interpretazione.getObject());
return "";
}
public static String  _lblpatologie_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,mostCurrent._patologievarie.getObject());
return "";
}
public static String  _lblqtc_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,mostCurrent._qtc.getObject());
return "";
}
public static String  _lbltips_click() throws Exception{
anywheresoftware.b4a.objects.collections.List _tips = null;
_tips = new anywheresoftware.b4a.objects.collections.List();
_tips.Initialize();
// Builds the list of 31 tips on every click.
_tips.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{"Typically, when QRS complexes are wide (more than two and a half small squares) is ventricular rhythm, while if they are tight, it is supraventricular rhythm..","To easily find the axis of the QRS observed two leads: I and aVF. If both are positive, then the axis of the QRS will be normal","To find easily and without ruler the heart rate, count the number of large squares between two QRS complexes, then divide \"300\" with the number of squares to obtain the frequency. Example: 300/4 large squares = 75 bpm","The Ventricular Fibrillation is equivalent of circulatory arrest and it is an irreversible process (spontaneously) by definition. The only efficient treatment is defibrillation or in some cases, the precordial thump..","If a ventricular ectopic beat has the appearance of Right Bundle Branch Block , it means that arises in the left ventricle, whereas if it has the appearance of Left Bundle Branch Block, mean that arises in the right ventricle.","In anterior fascicular block the electric impulse is transmitted from the posterior fascicle whose vector is directed to the left, so we have a marked Left axis deviation.","In Posterior Fascicular Block the electric impulse is transmitted from the anterior fascicle whose vector is directed to the right, so we have a marked Right Axis Deviation.","In WPW syndrome type A, the accessory pathway is located to the left, for which the Delta wave is directed  front / right and the QRS complex is positive in all precordial leads, whereas in type B, the accessory pathway is to the right, for which the Delta wave is directed posteriorly/left, so we will have negative QRS in V1, positive in I, aVL, V4, V5, V6.","Fusion beat: When a ventricular stimulus and an atrial one meet halfway (to the atrio-ventricular node) there is a fusion beat that is not tight but even not so wide as those ventriculars.","When the frequency of the atrium varies between 160-250 bpm we atrial tachycardia, atrial flutter while we (fluctuation) when the frequency varies between 250-350 bpm.","Based on the Ashman phenomenon, the longer the cycle (RR) above, the greater will be the duration of the refractory period of the following systole.","The accelerated idioventricular rhythm (AIVR), when it begins with a ventricular ectopic beat of which the cycle is longer than the normal RR cycle is due to reperfusion , otherwise is due to ischemic injury.","A rhythm is \"bigeminy\" when a a ventricular premature beat follows a sinus beat, \"Rhythm trigeminal \" when a ventricular premature beat follows two sinus beats, and \"Rhythm quadruplets \" when a ventricular premature beat follows three sinus beats.","A Ventricular Ectopic Beat is called \"Interpolated\" when it is between two sinus beats without a compensatory pause.","In 1887 Augustus Desir\u00e9 Waller, at St Mary's Hospital, studied the possibility to record the electrical activity of the heart in a bloodless manner in animals and humans.","Willem Einthoven (21 May 1860 \u2013 29 September 1927) was a Dutch doctor and physiologist. He invented the first practical electrocardiogram (ECG or EKG) in 1903 and received the Nobel Prize in Medicine in 1924 for it.","The Ventricular Late Potentials are electrical signals of low amplitude detectable to the terminal part of the QRS, generally invisible at the standard electrocardiogram, but which can be detected thanks to amplification techniques of the electrocardiographic signal.","Patients with the presence of ventricular late potentials are likely to develop serious ventricular rhythm disturbances, especially following a myocardial infarction, and exposed to a high risk of sudden death.","Adenosine is a parasympathomimetic drug that blocks the cells of the AV node and then stops the AVnode-dependent supraventricular arrhythmias such as nodal reentrant tachycardia.","The short QT syndrome can cause palpitations, syncope, supraventricular tachyarrhythmias, sudden death.","The long QT syndrome is the cause of recurrent syncopal episodes of tachycardia type \"torsades de pointes\", sudden death, congenital deafness. ","The Brugada syndrome can cause syncope and arrests mostly nocturnal and in conjunction with fever, and also polymorphic ventricular tachycardia that can degenerate into ventricular fibrillation.","Functional Block Branch. In the absence of intrinsic pathology of the branch, when a pulse reaches too early a branch of the bundle of His, could find it in the refractory period. We will have the appearance of a temporary branch block, intended to regress.","Right Bundle Branch Block: it can be easily diagnosed because the QRS as well as being wide, it looks to \"M\" on the V1 while is negative in V6","We have \"Atrio-Ventricular Dissociation\" when during a complete AV block (grade 3) the frequency of atrial beats is less than the ventricular.","An atrial septal defect may cause overload of the right ventricle with right bundle branch block and right axis deviation.","The P wave is always positive in I. Otherwise there may be a dextrocardia or (more frequently) an inversion of the electrodes of the arms.","A sudden appearance of right axis deviation may indicate embolism and/or acute pulmonary infarction.","To find the heart rate, count the number of QRS complexes in 6 seconds of ECG recording and multiply it by 10.","Equivalence of the leads: I = II-III, and II = I+III","Equivalence of the leads: aVR+aVL+aVF = 0"}));
// B4A's Rnd excludes its upper bound, so Rnd(0,31) gives an index from 0 to 30. Every one of the
// 31 tips can be shown, and none falls out of range.
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToString(_tips.Get(anywheresoftware.b4a.keywords.Common.Rnd(0,31))),"Did you know?",mostCurrent.activityBA);
return "";
}
public static String  _lbltracciati_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,mostCurrent._tracciati.getObject());
return "";
}
public static String  _lbltrovaasse_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,mostCurrent._trovaasse.getObject());
return "";
}
public static String  _lblvalori_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,mostCurrent._valorinormali.getObject());
return "";
}
public static String  _process_globals() throws Exception{
message = "";
// title and message are built from strings returned by BA.__b. The message joins its pieces with
// line breaks and with double quotes produced by Chr(34). This runs once per process, from
// initializeProcessGlobals.
title = BA.__b (new byte[] {}, 902304);
message = BA.__b (new byte[] {}, 885074)+"\n"+BA.__b (new byte[] {}, 351442)+"\n\n"+BA.__b (new byte[] {}, 320083)+"\n\n"+BA.__b (new byte[] {}, 976822)+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(34))+BA.__b (new byte[] {}, 367927)+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(34))+BA.__b (new byte[] {}, 992757)+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(34))+BA.__b (new byte[] {}, 370233)+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(34))+BA.__b (new byte[] {}, 585557)+"\n\n"+BA.__b (new byte[] {}, 988417)+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(34))+BA.__b (new byte[] {}, 356272)+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(34))+BA.__b (new byte[] {}, 996538)+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(34))+BA.__b (new byte[] {}, 519329)+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(34))+BA.__b (new byte[] {}, 171517);
return "";
}
}
