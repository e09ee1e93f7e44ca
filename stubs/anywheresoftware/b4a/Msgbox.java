// Stand-in for the B4A runtime's Msgbox (not served by any registry): shows a dialog modally, as B4A code reads its answer on the next line.
package anywheresoftware.b4a;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.os.Message;
import android.os.MessageQueue;

import java.lang.reflect.Method;

public class Msgbox {
	public static boolean isDismissing;
	private static AlertDialog current;

	/** Dispatches the main looper's messages until the dialog is gone; returns the button pressed, or cancel (neutral). */
	public static int show(BA ba, String message, String title, String positive, String cancel, String negative, Bitmap icon) throws Exception {
		final int[] result = {DialogInterface.BUTTON_NEUTRAL};
		DialogInterface.OnClickListener listener = (d, which) -> result[0] = which;
		AlertDialog.Builder builder = new AlertDialog.Builder(ba.context).setMessage(message).setTitle(title);
		if (positive.length() > 0)
			builder.setPositiveButton(positive, listener);
		if (cancel.length() > 0)
			builder.setNeutralButton(cancel, listener);
		if (negative.length() > 0)
			builder.setNegativeButton(negative, listener);
		if (icon != null)
			builder.setIcon(new BitmapDrawable(ba.context.getResources(), icon));
		AlertDialog dialog = current = builder.show();
		Method next = MessageQueue.class.getDeclaredMethod("next");
		next.setAccessible(true);
		while (dialog.isShowing()) {
			Message msg = (Message) next.invoke(Looper.myQueue());
			msg.getTarget().dispatchMessage(msg);
		}
		current = null;
		return result[0];
	}

	public static void dismiss(boolean includeProgress) {
		if (current != null) {
			isDismissing = true;
			current.dismiss();
		}
	}
}
