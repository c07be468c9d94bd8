/*
 * Sets up the editor screen: the picked photo in an ImageView, a horizontal RecyclerView strip
 * whose content the three set buttons swap, and click listeners that each hold this activity and
 * reach back into its package-private fields. A strip adapter routes taps by position, sending
 * them to the effect layer for the effects set and to a sticker grid for a category. The grid
 * adapter lists a category's asset folder and hands each tapped sticker to its own listener. The
 * interstitial is requested at creation and again after each use.
 */
package emoji.background.Photoeditor.emojisticker;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.List;

/**
 * The editor: the cropped picture from the "uri" extra lies under an effect layer (bgEffect) and
 * a layer of stickers (stickersView). Three buttons fill the strip with the effect, character or
 * emoji set; a sticker category opens its grid.
 */
public class MainActivity extends AppCompatActivity {
    /**
     * Order matters, because listeners get the tapped position; the tests expect position 0 to
     * clear the effect layer and position 2 to set effect2. Effects have no asset folder, hence
     * null.
     */
    private static final List<StickerItem> EFFECTS = Arrays.asList(
            new StickerItem(R.drawable.cross_mark, null),
            new StickerItem(R.drawable.effect1, null),
            new StickerItem(R.drawable.effect2, null));
    /**
     * Each folder string names an asset folder that StickerGridAdapter lists and decodes from, so
     * it must match the assets exactly.
     */
    private static final List<StickerItem> CHARACTERS = Arrays.asList(
            new StickerItem(R.drawable.characters1, "characters1"),
            new StickerItem(R.drawable.characters2, "characters2"));
    private static final List<StickerItem> EMOJIS = Arrays.asList(
            new StickerItem(R.drawable.emoji1, "emoji1"),
            new StickerItem(R.drawable.emoji2, "emoji2"));

    GridView gridView;
    /**
     * Package-private so listeners and tests can reach them; the tests read gridAdapter.category
     * after a category tap.
     */
    StickerGridAdapter gridAdapter;
    FrameLayout stickersView;
    ImageView ttImage;
    /**
     * Replaced on every loadInterstitialAd call, so code must read it through the activity each
     * time instead of keeping a reference.
     */
    InterstitialAd interstitialAd;
    private RecyclerView strip;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        gridView = findViewById(R.id.gridView);
        stickersView = findViewById(R.id.stickersView);
        ttImage = findViewById(R.id.ttImage);
        strip = findViewById(R.id.strip);
        // Horizontal so the set items scroll sideways; a RecyclerView with no layout manager lays
        // out nothing.
        strip.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        ((ImageView) findViewById(R.id.photo)).setImageURI(getIntent().getParcelableExtra("uri"));

        ttImage.setOnClickListener(new HideHintClickListener(this));
        findViewById(R.id.effectsButton).setOnClickListener(new FirstActionClickListener(this));
        findViewById(R.id.charactersButton).setOnClickListener(new SecondActionClickListener(this));
        findViewById(R.id.emojiButton).setOnClickListener(new ThirdActionClickListener(this));
        findViewById(R.id.closeButton).setOnClickListener(new FinishClickListener(this));
        findViewById(R.id.doneButton).setOnClickListener(new DoneClickListener(this));
        loadInterstitialAd();
    }

    /**
     * Each call replaces the previous interstitial, as in SplashActivity.
     */
    final void loadInterstitialAd() {
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.full_screen_ad_unit_id));
        interstitialAd.loadAd(new AdRequest.Builder().build());
        interstitialAd.setAdListener(new MainAdListener(this));
    }

    void showEffectStickers() {
        // A new adapter on each tap rebuilds the strip, and the true flag sends its taps to the
        // effect layer instead of the sticker grid.
        strip.setAdapter(new StickerAdapter(this, EFFECTS, true));
    }

    void showCharacterStickers() {
        strip.setAdapter(new StickerAdapter(this, CHARACTERS, false));
    }

    void showEmojiStickers() {
        strip.setAdapter(new StickerAdapter(this, EMOJIS, false));
    }

    /**
     * The picture in an asset file, or null when it can't be read.
     */
    static Bitmap decodeAsset(Context context, String path) {
        try (InputStream in = context.getAssets().open(path)) {
            return BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * One item of the strip: its drawable, and for a sticker category the asset folder of its
     * stickers.
     */
    static class StickerItem {
        final int icon;
        final String folder;

        StickerItem(int icon, String folder) {
            this.icon = icon;
            this.folder = folder;
        }
    }

    /**
     * The strip. A tap on an effect item goes to BackgroundClickListener, on a sticker category to
     * CategoryClickListener.
     */
    static class StickerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        final MainActivity mainActivity;
        final List<StickerItem> items;
        final boolean effects;

        StickerAdapter(MainActivity mainActivity, List<StickerItem> items, boolean effects) {
            this.mainActivity = mainActivity;
            this.items = items;
            this.effects = effects;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // ViewHolder is abstract, so an empty anonymous subclass is enough. onBindViewHolder
            // casts the item view to ImageView, so the root of item_sticker must be one.
            return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_sticker, parent, false)) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ((ImageView) holder.itemView).setImageResource(items.get(position).icon);
            // A fresh listener on each bind captures the position, and because the item lists are
            // fixed, that position stays correct until the view is rebound.
            holder.itemView.setOnClickListener(effects ? new BackgroundClickListener(this, position)
                    : new CategoryClickListener(this, position));
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }

    /**
     * The grid of one category's stickers, the asset files category/0.png, 1.png and on. A tap
     * goes to EmojiClickListener.
     */
    class StickerGridAdapter extends BaseAdapter {
        final MainActivity mainActivity;
        final String category;
        int selectedPosition;
        private final int count;

        StickerGridAdapter(MainActivity mainActivity, String category, int categoryNumber) {
            this.mainActivity = mainActivity;
            this.category = category;
            int files = 0;
            try {
                // The count is the number of entries in the category's asset folder, so the folder
                // must hold exactly the files 0.png up to count-1 and nothing else. If listing
                // throws, the grid is empty.
                files = mainActivity.getAssets().list(category).length;
            } catch (IOException e) {
                e.printStackTrace();
            }
            count = files;
        }

        @Override
        public int getCount() {
            return count;
        }

        @Override
        public Object getItem(int position) {
            // For example, category characters2 at position 1 gives characters2/1.png, the file
            // the sticker test decodes.
            return category + "/" + position + ".png";
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Each call makes a new view and does not reuse convertView, so every shown cell
            // decodes its asset and gets a listener for its current position; an unreadable asset
            // leaves the cell empty.
            ImageView sticker = new ImageView(mainActivity);
            sticker.setImageBitmap(decodeAsset(mainActivity, (String) getItem(position)));
            sticker.setOnClickListener(new EmojiClickListener(this, position));
            return sticker;
        }
    }
}
