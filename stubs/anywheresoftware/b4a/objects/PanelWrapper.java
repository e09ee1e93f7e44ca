// Stand-in for the B4A runtime's PanelWrapper (not served by any registry): a panel that loads layouts.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.lang.reflect.Field;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class PanelWrapper extends ViewWrapper<ViewGroup> {
	/** Inflates the layout into this panel; each view tagged with a name goes into the activity's field _name and raises name_click. */
	public void LoadLayout(String layoutFile, BA ba) throws Exception {
		Context context = ba.context;
		// Inflates an Android layout resource and names views by their tag, unlike B4A, which
		// loads the designer's .bal file and its view names.
		int id = context.getResources().getIdentifier(layoutFile, "layout", context.getPackageName());
		View root = LayoutInflater.from(context).inflate(id, getObject(), false);
		getObject().addView(root);
		bind(root, ba);
	}

	@SuppressWarnings("unchecked")
	private static void bind(View view, BA ba) throws Exception {
		if (view.getTag() instanceof String) {
			String name = (String) view.getTag();
			try {
				Field field = ba.activity.getClass().getField("_" + name);
				AbsObjectWrapper<View> wrapper = (AbsObjectWrapper<View>) field.getType().getDeclaredConstructor().newInstance();
				wrapper.setObject(view);
				field.set(ba.activity, wrapper);
			} catch (NoSuchFieldException e) {
				// a view that the activity handles but holds in no field
			}
			if (ba.subExists(name + "_click"))
				view.setOnClickListener(v -> ba.raiseEvent(v, name + "_click"));
		}
		if (view instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
				bind(((ViewGroup) view).getChildAt(i), ba);
	}
}
