// Stand-in for org.mozilla.geckoview.GeckoView (GeckoView browser engine, not served): an empty view that holds a session and draws nothing of the page.
package org.mozilla.geckoview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

public class GeckoView extends FrameLayout {
    private GeckoSession session;

    public GeckoView(Context context) {
        super(context);
    }

    public GeckoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GeckoSession getSession() {
        return session;
    }

    public void setSession(GeckoSession session) {
        this.session = session;
    }

    /** Like an engine's content view, it takes every touch it is given. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        super.onTouchEvent(event);
        return true;
    }

    /** Draws the view as it is now into a bitmap; a view without a size gives an exceptional result. */
    public GeckoResult<Bitmap> capturePixels() {
        if (getWidth() <= 0 || getHeight() <= 0) {
            return GeckoResult.fromException(new IllegalStateException("GeckoView has no size yet"));
        }
        Bitmap bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        draw(new Canvas(bitmap));
        return GeckoResult.fromValue(bitmap);
    }
}
