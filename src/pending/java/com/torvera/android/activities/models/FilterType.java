package com.torvera.android.activities.models;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.opengl.EGL14;
import android.opengl.GLES20;
import android.opengl.GLSurfaceView;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.egl.EGLDisplay;
import javax.microedition.khronos.egl.EGLSurface;
import javax.microedition.khronos.opengles.GL10;

import jp.co.cyberagent.android.gpuimage.GPUImage;
import jp.co.cyberagent.android.gpuimage.GPUImageNativeLibrary;
import jp.co.cyberagent.android.gpuimage.GPUImageRenderer;

import yj.PixelBuffer;
import yj.a_2;
import yj.d_2;
import yj.e_2;
import yj.f_2;

import zj.GPUImageFilter;
import zj.GPUImageToneCurveFilter;

import ak.Rotation;

/**
 * Each value except ORIGINAL names a tone-curve asset that is applied to a bitmap on an offscreen
 * GL surface.
 */
public enum FilterType {
    ORIGINAL(null),
    BRIGHT("photoFilters/bright.acv"),
    CONTRAST("photoFilters/contrast.acv"),
    WARM("photoFilters/warm.acv"),
    SOFT("photoFilters/soft.acv");
    
    private String path;

    private FilterType(String path) {
        this.path = path;
    }

    public Bitmap apply(Context context, Bitmap bitmap) {
        try {
            // Returns the same bitmap instance, not a copy.
            if (this == ORIGINAL) {
                return bitmap;
            }
            GPUImageToneCurveFilter filter = new GPUImageToneCurveFilter(" varying highp vec2 textureCoordinate;\n uniform sampler2D inputImageTexture;\n uniform sampler2D toneCurveTexture;\n\n void main()\n {\n     lowp vec4 textureColor = texture2D(inputImageTexture, textureCoordinate);\n     lowp float redCurveValue = texture2D(toneCurveTexture, vec2(textureColor.r, 0.0)).r;\n     lowp float greenCurveValue = texture2D(toneCurveTexture, vec2(textureColor.g, 0.0)).g;\n     lowp float blueCurveValue = texture2D(toneCurveTexture, vec2(textureColor.b, 0.0)).b;\n\n     gl_FragColor = vec4(redCurveValue, greenCurveValue, blueCurveValue, textureColor.a);\n }");
            filter.toneCurveTexture = new int[]{-1};
            // Three points on the diagonal form an identity curve; these stay in place if reading
            // the asset fails with IOException.
            PointF[] defaultCurves = new PointF[]{new PointF(0.0f, 0.0f), new PointF(0.5f, 0.5f), new PointF(1.0f, 1.0f)};
            filter.rgbCompositeControlPoints = defaultCurves;
            filter.redControlPoints = defaultCurves;
            filter.greenControlPoints = defaultCurves;
            filter.blueControlPoints = defaultCurves;
            InputStream is = context.getAssets().open(getFilePath());
            try {
                // The first short is read and discarded.
                GPUImageToneCurveFilter.readShort(is);
                int numberOfLines = GPUImageToneCurveFilter.readShort(is);
                // Curves 0 to 3 are used as composite, red, green and blue; fewer than four lines
                // throws IndexOutOfBoundsException, which is not caught here.
                ArrayList<PointF[]> curves = new ArrayList(numberOfLines);
                for (int j = 0; j < numberOfLines; j++) {
                    int pointarrayLength = GPUImageToneCurveFilter.readShort(is);
                    PointF[] points = new PointF[pointarrayLength];
                    for (int i = 0; i < pointarrayLength; i++) {
                        // Each point is stored y first, then x.
                        int r = GPUImageToneCurveFilter.readShort(is);
                        // Scales 0–255 values into 0..1: 255 * 0.003921569 ≈ 1.0.
                        points[i] = new PointF(((float) GPUImageToneCurveFilter.readShort(is)) * 0.003921569f, ((float) r) * 0.003921569f);
                    }
                    curves.add(points);
                }
                is.close();
                // Curves are assigned only after the whole file is read, so a partial read leaves
                // all four defaults.
                filter.rgbCompositeControlPoints = (PointF[]) curves.get(0);
                filter.redControlPoints = (PointF[]) curves.get(1);
                filter.greenControlPoints = (PointF[]) curves.get(2);
                filter.blueControlPoints = (PointF[]) curves.get(3);
            } catch (IOException e) {
            }
            is.close();
            GPUImage gpuImage = new GPUImage(context);
            gpuImage.filter = filter;
            GPUImageRenderer imageRenderer = gpuImage.renderer;
            imageRenderer.runOnDraw(new d_2(imageRenderer, filter));
            gpuImage.requestRender();
            // Only when a surface or texture view is bound: blocks on the filter monitor until
            // notified; an interrupt just ends the wait.
            if (!(gpuImage.glSurfaceView == null && gpuImage.glTextureView == null)) {
                GPUImageRenderer renderer = gpuImage.renderer;
                renderer.runOnDraw(new e_2(renderer));
                gpuImage.renderer.runOnDraw(new a_2(gpuImage));
                synchronized (gpuImage.filter) {
                    gpuImage.requestRender();
                    try {
                        gpuImage.filter.wait();
                    } catch (InterruptedException e2) {
                    }
                }
            }
            GPUImageFilter filter2 = gpuImage.filter;
            // A separate renderer with the same filter and flip settings and a fixed NORMAL
            // rotation renders the offscreen copy.
            GPUImageRenderer renderer2 = new GPUImageRenderer(filter2);
            Rotation rotation = Rotation.NORMAL;
            GPUImageRenderer renderer3 = gpuImage.renderer;
            boolean flipHorizontal = renderer3.flipHorizontal;
            boolean flipVertical = renderer3.flipVertical;
            renderer2.flipHorizontal = flipHorizontal;
            renderer2.flipVertical = flipVertical;
            renderer2.rotation = rotation;
            renderer2.adjustImageScaling();
            renderer2.scaleType = gpuImage.scaleType;
            Bitmap result = getBitmapWithFilterApplied(renderer2, bitmap, gpuImage);
            // Restore the filter and the current image on the original renderer
            GPUImageRenderer renderer4 = gpuImage.renderer;
            GPUImageFilter filter3 = gpuImage.filter;
            renderer4.runOnDraw(new d_2(renderer4, filter3));
            Bitmap currentBitmap = gpuImage.currentBitmap;
            if (currentBitmap != null) {
                GPUImageRenderer renderer5 = gpuImage.renderer;
                renderer5.runOnDraw(new f_2(renderer5, currentBitmap));
            }
            gpuImage.requestRender();
            return result;
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    // Renders the bitmap offscreen into a pbuffer surface
    private Bitmap getBitmapWithFilterApplied(GPUImageRenderer gpuImageRenderer, Bitmap bitmap, GPUImage gpuImage) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // Attribute key/value pairs carrying the bitmap's width and height, so the pbuffer matches
        // the bitmap size.
        int[] pBufferAttribs = new int[5];
        pBufferAttribs[0] = 12375;
        pBufferAttribs[1] = width;
        pBufferAttribs[2] = 12374;
        pBufferAttribs[3] = height;
        pBufferAttribs[4] = 12344;
        PixelBuffer pixelBuffer = new PixelBuffer();
        int[] version = new int[2];
        EGL10 egl10 = (EGL10) EGLContext.getEGL();
        EGLDisplay eGLDisplay = egl10.eglGetDisplay(EGL10.EGL_DEFAULT_DISPLAY);
        egl10.eglInitialize(eGLDisplay, version);
        int[] configSpec = new int[]{12325, 0, 12326, 0, 12324, 8, 12323, 8, 12322, 8, 12321, 8, 12352, 4, 12344};
        int[] configsNum = new int[1];
        // The first call only counts matching configs; the second fills the array. With no match,
        // the index 0 read below throws.
        egl10.eglChooseConfig(eGLDisplay, configSpec, null, 0, configsNum);
        EGLConfig[] configs = new EGLConfig[configsNum[0]];
        pixelBuffer.eglConfigs = configs;
        egl10.eglChooseConfig(eGLDisplay, configSpec, configs, configs.length, configsNum);
        EGLConfig eglConfig = pixelBuffer.eglConfigs[0];
        // Requests an OpenGL ES 2 context.
        int[] iArr = new int[]{EGL14.EGL_CONTEXT_CLIENT_VERSION, 2, 12344};
        EGLContext eGLContext = egl10.eglCreateContext(eGLDisplay, eglConfig, EGL10.EGL_NO_CONTEXT, iArr);
        EGLSurface eGLSurface = egl10.eglCreatePbufferSurface(eGLDisplay, eglConfig, pBufferAttribs);
        // The context is bound to the calling thread, and the renderer callbacks below run on that
        // thread.
        egl10.eglMakeCurrent(eGLDisplay, eGLSurface, eGLSurface, eGLContext);
        GL10 gl = (GL10) eGLContext.getGL();
        String currentThreadString = Thread.currentThread().getName();
        pixelBuffer.renderer = gpuImageRenderer;
        if (Thread.currentThread().getName().equals(currentThreadString)) {
            pixelBuffer.renderer.onSurfaceCreated(gl, eglConfig);
            pixelBuffer.renderer.onSurfaceChanged(gl, width, height);
        }
        gpuImageRenderer.runOnDraw(new f_2(gpuImageRenderer, bitmap));
        GLSurfaceView.Renderer renderer = pixelBuffer.renderer;
        Bitmap result = null;
        if (renderer != null && Thread.currentThread().getName().equals(currentThreadString)) {
            pixelBuffer.renderer.onDrawFrame(gl);
            pixelBuffer.renderer.onDrawFrame(gl);
            pixelBuffer.bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            GPUImageNativeLibrary.adjustBitmap(pixelBuffer.bitmap);
            result = pixelBuffer.bitmap;
        }
        // The filter program is deleted while the context is still current, and the filter is
        // flagged uninitialized so it can be set up again.
        GPUImageFilter gpuImageFilter = gpuImage.filter;
        gpuImageFilter.isInitialized = false;
        GLES20.glDeleteProgram(gpuImageFilter.glProgId);
        gpuImageRenderer.runOnDraw(new e_2(gpuImageRenderer));
        pixelBuffer.renderer.onDrawFrame(gl);
        pixelBuffer.renderer.onDrawFrame(gl);
        // Teardown order: unbind, destroy surface and context, then terminate the display; each
        // call builds and frees its own EGL state.
        egl10.eglMakeCurrent(eGLDisplay, EGL10.EGL_NO_SURFACE, EGL10.EGL_NO_SURFACE, EGL10.EGL_NO_CONTEXT);
        egl10.eglDestroySurface(eGLDisplay, eGLSurface);
        egl10.eglDestroyContext(eGLDisplay, eGLContext);
        egl10.eglTerminate(eGLDisplay);
        return result;
    }

    public String getFilePath() {
        return this.path;
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
