package emoji.background.Photoeditor.emojisticker;

import android.view.View;

import emoji.background.Photoeditor.emojisticker.custom.EmojiView;

/**
 * Closes the grid, records the tapped position in selectedPosition and adds that sticker. The
 * asset path is category/position.png, e.g. category "emoji" at position 3 gives "emoji/3.png".
 */
class EmojiClickListener implements View.OnClickListener {
    final MainActivity.StickerGridAdapter adapter;
    final int position;

    EmojiClickListener(MainActivity.StickerGridAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        this.adapter.mainActivity.gridView.setVisibility(View.GONE);
        this.adapter.selectedPosition = this.position;
        MainActivity activity = this.adapter.mainActivity;
        activity.stickersView.addView(new EmojiView(activity, MainActivity.decodeAsset(activity, adapter.category + "/" + position + ".png")));
    }
}
