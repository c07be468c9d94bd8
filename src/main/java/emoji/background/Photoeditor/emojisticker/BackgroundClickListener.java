/*
 * Applies the background picked at a list position to the bgEffect view. The entry's icon drawable
 * becomes that view's background, except for the cross_mark entry, which clears the background.
 */
package emoji.background.Photoeditor.emojisticker;

import android.view.View;

class BackgroundClickListener implements View.OnClickListener {
    final MainActivity.StickerAdapter adapter;
    final int position;

    BackgroundClickListener(MainActivity.StickerAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // The icon resource id is compared by value, so any entry whose icon is cross_mark acts as
        // the remove option.
        if (adapter.items.get(position).icon == R.drawable.cross_mark)
            adapter.mainActivity.findViewById(R.id.bgEffect).setBackgroundDrawable(null);
        else
            adapter.mainActivity.findViewById(R.id.bgEffect).setBackgroundResource(adapter.items.get(position).icon);
    }
}
