// Stand-in for the B4A runtime's KeyCodes (not served by any registry): the key codes that B4A code compares with.
package anywheresoftware.b4a.keywords.constants;

import android.view.KeyEvent;

public class KeyCodes {
	public static final int KEYCODE_BACK = KeyEvent.KEYCODE_BACK;
}
