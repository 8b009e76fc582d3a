/*
 * Reads identification strings from the GL context instead of drawing anything: when the surface
 * is created it queries the context and stores the results in static fields, and the frame and
 * resize callbacks do nothing.
 */
package com.bridaro.mobilemaster.device.cpu;

import android.opengl.GLSurfaceView;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

public final class GlInfoRenderer implements GLSurfaceView.Renderer {
    public static String glRenderer;
    public static String glVendor;
    public static String glVersion;

    @Override // android.opengl.GLSurfaceView.Renderer
    public final void onDrawFrame(GL10 gl10) {
    }

    @Override // android.opengl.GLSurfaceView.Renderer
    public final void onSurfaceChanged(GL10 gl10, int i, int i2) {
    }

    @Override // android.opengl.GLSurfaceView.Renderer
    public final void onSurfaceCreated(GL10 gl10, EGLConfig eGLConfig) {
        // Runs when the GL surface is created, so the three static fields stay null until then,
        // and anything reading them must handle null.
        glRenderer = gl10.glGetString(7937);
        glVendor = gl10.glGetString(7936);
        glVersion = gl10.glGetString(7938);
        gl10.glGetString(7939);
    }
}
