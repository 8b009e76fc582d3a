/*
 * Marker interface with no methods, implemented by DrawColor and EmptyDrawType.
 */
package com.bridaro.mobilemaster.ui.comonwidget;

public interface DrawType {}
