/*
 * Each sticker is its own ImageView, sized to its bitmap and centred by FrameLayout gravity.
 * Dragging changes only its translation, so its layout position never moves.
 */
package emoji.background.Photoeditor.emojisticker.custom;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

/**
 * A sticker over the picture, placed in the middle of its layer. One finger drags it.
 */
public class EmojiView extends ImageView {
    /**
     * Raw screen coordinates of the last handled event, the base for the next move's offset.
     */
    private float lastX;
    private float lastY;

    public EmojiView(Context context, Bitmap sticker) {
        super(context);
        setImageBitmap(sticker);
        setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                break;
            case MotionEvent.ACTION_MOVE:
                // Raw coordinates are used because getX is relative to the view, which is itself
                // moving during the drag. Each move adds only the distance covered since the last
                // event.
                setTranslationX(getTranslationX() + event.getRawX() - lastX);
                setTranslationY(getTranslationY() + event.getRawY() - lastY);
                break;
            default:
                // Up, cancel and other actions skip the update of lastX and lastY; the next down
                // resets them.
                return super.onTouchEvent(event);
        }
        lastX = event.getRawX();
        lastY = event.getRawY();
        // Returning true on down keeps the rest of the gesture coming to this view.
        return true;
    }
}
