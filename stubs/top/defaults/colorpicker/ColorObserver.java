// Stand-in for the top.defaults colorpicker library (not served by the registries this project
// reaches): the observer type that the project's ColorPickerView reports colours to.
package top.defaults.colorpicker;

public interface ColorObserver {
    void onColor(int color, boolean fromUser, boolean shouldPropagate);
}
