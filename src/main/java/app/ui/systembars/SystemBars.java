/*
 * Empty marker interface with no methods; SystemBarsController implements it.
 */
package app.ui.systembars;

public interface SystemBars {
}
