/*
 * Opens the sticker grid for the tapped category by making gridView visible and giving it a fresh
 * StickerGridAdapter built from that entry's folder.
 */
package emoji.background.Photoeditor.emojisticker;

import android.view.View;

class CategoryClickListener implements View.OnClickListener {
    final MainActivity.StickerAdapter adapter;
    final int position;

    CategoryClickListener(MainActivity.StickerAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        adapter.mainActivity.gridView.setVisibility(View.VISIBLE);
        // The third argument is the zero-based position plus one, so tapping position 0 passes 1.
        // The new adapter also replaces mainActivity.gridAdapter.
        this.adapter.mainActivity.gridAdapter = this.adapter.mainActivity.new StickerGridAdapter(this.adapter.mainActivity, adapter.items.get(position).folder, position + 1);
        this.adapter.mainActivity.gridView.setAdapter(this.adapter.mainActivity.gridAdapter);
    }
}
