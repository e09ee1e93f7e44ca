// Stand-in for the B4A runtime's B4AActivity (not served by any registry): the type of a B4A activity.
package anywheresoftware.b4a;

public interface B4AActivity {
}
