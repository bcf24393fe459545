/*
 * Drives a RecyclerView of font previews, where each row shows the same sample text in a different
 * typeface, along with its index and name. The constructor used fixes one of two modes: a plain
 * font-name list with heart toggles, or a favorites list with delete buttons. getItemCount,
 * delete, add and the click handlers all test which list is non-null. A single selected index is
 * shared between binding, which highlights that row, and every change that shifts rows. Each
 * selection change is reported to the IFontCallback together with lang.
 */
package zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.adabters;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.conn.ssl.u6e5u6e0u6e5;

import zendenex.asaloun.quranvideoediting.R;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.fragment.FontFragment;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.model.FavoriteFontModel;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.utils.FontProvider;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.utils.Utils;

import java.util.ArrayList;
import java.util.List;
import zendenex.asaloun.quranvideoediting.XorStringDecoder;


public class FontTextAdabters extends RecyclerView.Adapter<FontTextAdabters.ViewHolder> {
    // Encoded data read by the string decoders
    private static final short[] ENCODED_TEXT = {1319, 1348, 1349, 1352, 1350, 1354, 163, 192, 193, 204, 194, 206, 1057};
    /**
     * Receives selection and delete requests; clear() nulls it, after which every row click
     * handler does nothing.
     */
    private FontFragment.IFontCallback iFontCallback;
    private List<String> fontList;
    /**
     * Favorites list; in list mode it is only consulted to mark hearts and is edited in place by
     * addFont.
     */
    private List<FavoriteFontModel> fontFavroite;
    private final String txt;
    /**
     * Index of the highlighted row, or -1 for none; kept in step with insertions and removals so
     * the same font stays highlighted.
     */
    private int selected;
    private final String lang;
    private final FontProvider fontProvider;


    /**
     * Favorites-mode constructor: fontList stays null, so items come from fontFavorite.
     */
    public FontTextAdabters(String lang, String txt, FontProvider fontProvider, FontFragment.IFontCallback iFontCallback, List<FavoriteFontModel> fontFavorite, int selected) {
        this.iFontCallback = iFontCallback;
        this.fontFavroite = fontFavorite;
        this.fontProvider = fontProvider;
        this.lang = lang;
        this.selected = selected;
        this.txt = txt;
    }

    /**
     * List-mode constructor: fontList is set, so it takes precedence over the favorites list
     * everywhere.
     */
    public FontTextAdabters(String lang, FontProvider fontProvider, FontFragment.IFontCallback iFontCallback, List<String> fonts, int selected, String txt) {
        this.iFontCallback = iFontCallback;
        this.fontList = fonts;
        this.fontProvider = fontProvider;
        this.lang = lang;
        this.selected = selected;
        this.txt = txt;
    }

    /**
     * Replaces the favorites used for heart state; null becomes an empty list so isFavorite and
     * addFont still work. The adapter is not notified.
     */
    public void setFontFavroite(List<FavoriteFontModel> fontFavroite) {
        if (fontFavroite == null) {
            this.fontFavroite = new ArrayList<>();
        } else {
            this.fontFavroite = fontFavroite;
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Layout id is computed at runtime
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(0x7f0c0054 ^ 0x532 ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e2\u06e5\u06e8")
                ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e3\u06e3\u06e2"), parent, false));
    }

    /**
     * Removes a row and repairs the selection. Example: with selected 3, deleting row 1 makes
     * selected 2. Deleting the selected row moves the selection to row 0 and reports that font. If
     * the list is now empty and something was selected, a decoded default name is reported and the
     * selection is cleared. In favorites mode the work goes to deleteInFavorite.
     */
    public void delete(int position) {
        if (fontList != null) {
            fontList.remove(position);
            if (selected == position) {
                int index = fontList.size() > 0 ? 0 : -1;
                if(index == 0) {
                    selected = index;
                    iFontCallback.addFont(fontList.get(index), lang);
                }
                else if(selected != -1){
                    iFontCallback.addFont(XorStringDecoder.decodeShorts(ENCODED_TEXT, 6, 6, 1668), lang);
                    selected = -1;
                }

            } else if (position < selected) {
                selected--;
            }
            notifyItemRemoved(position);
            // Row 0 may hold the selection after the shift, so it is rebound to draw the
            // highlight.
            if (selected == 0) {
                notifyItemChanged(0);
            }
        } else {
            deleteInFavorite(position);
        }
    }

    /**
     * Moves or inserts a font at the top. Example: with list a,b,c and selected 2, add("b")
     * removes b at 1 and reinserts it at 0, giving b,a,c; since 1 < 2, selected stays 2, still on
     * c. A new font (position -1) or one below the selection raises selected by one, and re-adding
     * the selected font makes it 0.
     */
    public void add(String font) {
        if (fontList != null) {
            int position = fontList.indexOf(font);
            // indexOf is taken before removal so the removed row can be notified and compared with
            // selected.
            if(fontList.remove(font)){
                notifyItemRemoved(position);
            }
            fontList.add(0, font);
            notifyItemInserted(0);
            if (selected >= 0) {
                if (position == selected) {
                    selected = 0;
                } else if (position < 0 || position > selected) {
                    selected++;
                }
            }
        } else if (fontFavroite != null) {
            // Favorites mode always prepends, even if the name is already present.
            fontFavroite.add(0, new FavoriteFontModel(font, lang));
            notifyItemInserted(0);
            if (selected >= 0) {
                selected++;
            }
        }
    }

    /**
     * Clears the highlight and rebinds only the previously selected row; no callback is made.
     */
    public void reset(){
        int oldSelected = selected;
        selected = -1;
        notifyItemChanged(oldSelected);
    }

    @SuppressLint("ResourceType")
    @Override
    public void onBindViewHolder(@NonNull FontTextAdabters.ViewHolder holder, int position) {
        holder.fontNumber.setText(String.valueOf(position + 1));
        holder.textView.setText(txt);
        try {
            // When lang matches the decoded marker, the rows are favorites: the delete button is
            // visible, the heart is hidden, and each typeface uses the favorite's own stored lang.
            if (lang.equals(XorStringDecoder.decodeShorts(ENCODED_TEXT, 12, 1, 1090))) {
                holder.btnDelete.setVisibility(View.VISIBLE);
                holder.btnFavoriteFont.setVisibility(View.INVISIBLE);
                holder.fontName.setText(Utils.getFileName(fontFavroite.get(position).getName()));
                holder.textView.setTypeface(fontProvider.getTypeface(fontFavroite.get(position).getName(), fontFavroite.get(position).getLang()));
            } else {
                String name = fontList.get(position);
                holder.fontName.setText(name);
                try {

                    // The heart image and both selected states are set together because the
                    // favorite button's click toggles from its selected state.
                    if (isFavorite(fontList.get(position))) {
                        holder.imgFavoriteFont.setImageResource(R.drawable.ic_favorite_font_select);
                        holder.btnFavoriteFont.setSelected(true);
                        holder.imgFavoriteFont.setSelected(true);
                    } else {
                        holder.imgFavoriteFont.setImageResource(R.drawable.ic_favorite_font);
                        holder.btnFavoriteFont.setSelected(false);
                        holder.imgFavoriteFont.setSelected(false);
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                holder.textView.setTypeface(fontProvider.getTypeface(name, lang));
            }
        } catch (Exception ex) {
        }
        // Any exception above skips the remaining text setup for this row, but the background is
        // still applied.
        holder.itemView.setBackgroundColor(Color.TRANSPARENT);
        // Binding is the only place the highlight is drawn, which is why every selection change
        // calls notifyItemChanged.
        if (position == selected) {
            holder.itemView.setBackgroundResource(R.drawable.bg_font_select);
        } else {
            holder.itemView.setBackgroundColor(Color.TRANSPARENT);
        }
    }

    /**
     * Linear scan by name only; the favorite's lang is not compared.
     */
    private boolean isFavorite(String font_name) {

        if (fontFavroite == null) {
            return false;
        }
        for (int i = 0, len = fontFavroite.size(); i < len; i++) {
            if (fontFavroite.get(i).getName().equals(font_name)) {
                return true;
            }
        }
        return false;
    }


    @Override
    public int getItemCount() {
        // fontList is checked first, so list mode wins if both lists exist.
        if (fontList != null) {
            return fontList.size();
        } else if (fontFavroite != null) {
            return fontFavroite.size();
        }
        return 0;
    }

    /**
     * Returns the live list, so callers share later edits.
     */
    public List<FavoriteFontModel> getFavoriteFont() {
        return fontFavroite;
    }

    /**
     * Selects pos from code: rebinds the old and new rows, then reports the font at pos to the
     * callback.
     */
    public void setSelected(int pos) {
        int oldPos = selected;
        selected = pos;
        notifyItemChanged(oldPos);
        notifyItemChanged(selected);
        if(fontList != null){
            iFontCallback.addFont(fontList.get(pos), lang);
        }else if (fontFavroite != null) {
            iFontCallback.addFont(fontFavroite.get(pos).getName(), lang);
        }
    }

    /**
     * Favorites-mode delete: finds the first entry whose name equals the one at position, removes
     * it, and repairs selected the same way delete does. Returns false only when there is no
     * favorites list or no match.
     */
    private boolean deleteInFavorite(int position) {
        if (fontFavroite == null) {
            return false;
        }
        for (int i = 0, len = fontFavroite.size(); i < len; i++) {
            if (fontFavroite.get(i).getName().equals(fontFavroite.get(position).getName())) {
                fontFavroite.remove(i);
                if (selected == position) {
                    int index = fontFavroite.size() > 0 ? 0 : -1;
                    if(index == 0) {
                        selected = index;
                        iFontCallback.addFont(fontFavroite.get(index).getName(), lang);
                    }
                    else if(selected != -1){
                        iFontCallback.addFont(XorStringDecoder.decodeShorts(ENCODED_TEXT, 0, 6, 768), lang);
                        selected = -1;
                    }

                } else if (position < selected) {
                    selected--;
                }
                notifyItemRemoved(position);
                if (selected == 0) {
                    notifyItemChanged(0);
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Toggles favorite membership for the font at position in fontList. Removing drops the first
     * entry with that name; adding appends it at the end with the adapter's lang. No notification
     * is sent because the click handler updates the heart image itself.
     */
    private void addFont(int position, boolean isAdd) {
        if (fontFavroite == null) {
            return;
        }
        if (!isAdd) {
            for (int i = 0, len = fontFavroite.size(); i < len; i++) {
                if (fontFavroite.get(i).getName().equals(fontList.get(position))) {
                    fontFavroite.remove(i);
                    return;
                }
            }
        } else {
            fontFavroite.add(new FavoriteFontModel(fontList.get(position), lang));
        }


    }

    /**
     * Drops the callback; each click handler checks it for null first.
     */
    public void clear() {
        iFontCallback = null;
    }

    /**
     * Holds one row's views and wires its three click handlers, which read and write the adapter's
     * selected index and lists directly.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        public TextView textView;
        public TextView fontName;
        public TextView fontNumber;
        public ImageView imgFavoriteFont;
        public ImageView btnDelete;
        public LinearLayout btnFavoriteFont;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // View ids are computed at runtime
            textView = itemView.findViewById(0x7f137e33 ^ 0x131e ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e2\u06df\u06e8")
                    ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e8\u06e7"));
            fontName = itemView.findViewById(0x7f090430 ^ 0x1976 ^ 0x171
                    ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e2\u06e7\u06e7") ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e1\u06e2\u06e6"));
            fontNumber = itemView.findViewById(0x7f09e463 ^ 0xf88 ^ 0x1598 ^ 0x2402
                    ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06df\u06df"));
            imgFavoriteFont = itemView.findViewById(0x7f13e638 ^ 0x2612
                    ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e6\u06e4\u06e2"));
            btnDelete = itemView.findViewById(0x7f13afa5 ^ 0x1bea ^ 0x47e ^ 0x392
                    ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e2\u06e7\u06e1"));
            btnFavoriteFont = itemView.findViewById(0x7f138a0c ^ 0x217f
                    ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e0\u06e8\u06e7"));
            btnFavoriteFont.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // getAdapterPosition can be NO_POSITION while a row is being removed, so
                    // clicks are ignored then.
                    if (iFontCallback != null && getAdapterPosition() != RecyclerView.NO_POSITION) {

                        // The selected state is flipped first, so addFont receives the new state:
                        // true adds, false removes.
                        btnFavoriteFont.setSelected(!btnFavoriteFont.isSelected());
                        addFont(getAdapterPosition(), btnFavoriteFont.isSelected());
                        if (btnFavoriteFont.isSelected()) {
                            imgFavoriteFont.setImageResource(R.drawable.ic_favorite_font_select);
                        } else {
                            imgFavoriteFont.setImageResource(R.drawable.ic_favorite_font);
                        }
                    }
                }
            });

            btnDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only forwards the name and position; the callback decides whether to call
                    // delete.
                    if (iFontCallback != null && fontFavroite != null && getAdapterPosition() != RecyclerView.NO_POSITION) {
                        iFontCallback.onDelete(fontFavroite.get(getAdapterPosition()).getName(), getAdapterPosition());
                    }
                }
            });
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clicking the already selected row is ignored; otherwise the old and new rows
                    // are rebound and the font is reported, as in setSelected.
                    if (iFontCallback != null && selected != getAdapterPosition() && getAdapterPosition() != RecyclerView.NO_POSITION) {
                        int oldPos = selected;
                        selected = getAdapterPosition();

                        notifyItemChanged(oldPos);
                        notifyItemChanged(selected);
                        if(fontList != null){
                            iFontCallback.addFont(fontList.get(getAdapterPosition()), lang);
                        }else if (fontFavroite != null) {
                            iFontCallback.addFont(fontFavroite.get(getAdapterPosition()).getName(), lang);
                        }

                    }
                }
            });
        }
    }
}
