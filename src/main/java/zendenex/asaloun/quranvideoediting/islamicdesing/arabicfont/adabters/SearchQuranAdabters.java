/*
 * Shows search results as a list where each row has a name line and a verse line. The adapter
 * starts empty, and results arrive one at a time through add, which appends and announces each
 * insert. Rows with verse text show the surah name and a one-based verse number, with an optional
 * coloured highlight over part of the verse. Rows without verse text show only the surah index,
 * styled through Common.FONT_PROFIDER when it is set. Tapping a row hands its item to the search
 * callback.
 */
package zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.adabters;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.conn.ssl.u6e5u6e0u6e5;

import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.common.Common;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.fragment.SearchQuranDialogFragment;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.model.ItemQuranSearch;

import java.util.ArrayList;
import java.util.List;
import zendenex.asaloun.quranvideoediting.XorStringDecoder;



public class SearchQuranAdabters extends RecyclerView.Adapter<SearchQuranAdabters.ViewHolder> {

    private final List<ItemQuranSearch> searchList;
    private final SearchQuranDialogFragment.ISearchQuranCallback iSearchQuranCallback;
    // encoded display strings, decoded on use
    private static final  short[] encodedShorts = new short[] { 2213, 2221, 1056, 758, 704, 748, 746, 749, 766, 704, 753, 766, 754, 762, 748, 408, 386, 413, 400, 412, 408, 402, 1609, 1594, 1564, 1563, 1544, 3101, 3101, 2752 };

    public SearchQuranAdabters(SearchQuranDialogFragment.ISearchQuranCallback iSearchQuranCallback) {

        this.iSearchQuranCallback = iSearchQuranCallback;
        searchList = new ArrayList<>();

    }

    /**
     * Returns the same count as getItemCount.
     */
    public int geSize()
    {
        if (searchList!=null)
            return searchList.size();

        return 0;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        return new ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(0x7f0c7c3e ^ 0x1e4e ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06df\u06e0\u06e8") ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e7\u06e4\u06e4"), viewGroup, false));
    }


    public void add(ItemQuranSearch item) {
        searchList.add(item);
        // The new item is always last, so its position is size minus one: adding to three items
        // notifies position 3.
        notifyItemInserted(searchList.size() - 1);

    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {

        // Any exception while binding is caught and ignored, so a row that fails partway keeps
        // whatever was already set on it.
        try {
            if (searchList.get(i).getAya() != null)
            {
                // getTo() is shown plus one, so a stored 4 displays as verse 5, between two
                // decoded fixed strings.
                viewHolder.name.setText(searchList.get(i).getSurahName() + XorStringDecoder.decodeShorts(encodedShorts, 0, 2, 2181) + (searchList.get(i).getTo() + 1) + XorStringDecoder.decodeShorts(encodedShorts, 2, 1, 1033));

                // A start of -1 means nothing to highlight. Otherwise the range runs from start
                // inclusive to end exclusive, and EXCLUSIVE_EXCLUSIVE keeps text inserted at
                // either edge out of the colour.
                if (searchList.get(i).getStartSpannable() != -1) {

                    Spannable wordToSpan = new SpannableString(searchList.get(i).getAya());
                    wordToSpan.setSpan(new ForegroundColorSpan(Color.parseColor("#DEC17A")), searchList.get(i).getStartSpannable(), searchList.get(i).getEndSpannble(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                    viewHolder.aya.setText(wordToSpan, TextView.BufferType.SPANNABLE);

                } else

                    viewHolder.aya.setText(searchList.get(i).getAya());

            } else {
                // Without a font provider the surah index is shown as a bare number.
                if (Common.FONT_PROFIDER == null)
                    viewHolder.name.setText(String.valueOf(searchList.get(i).getSurahIndex()));

                else {
                    viewHolder.name.setTypeface(Common.FONT_PROFIDER.getFont(XorStringDecoder.decodeShorts(encodedShorts, 3, 12, 671), XorStringDecoder.decodeShorts(encodedShorts, 15, 7, 497)));

                    try {
                        // The prefix depends on the index: 7 gets the first decoded prefix, 42 the
                        // second, and 114 none. All three cases get the same decoded suffix.
                        if (searchList.get(i).getSurahIndex() < 10)
                            viewHolder.name.setText(XorStringDecoder.decodeShorts(encodedShorts, 27, 2, 3117) + searchList.get(i).getSurahIndex() + XorStringDecoder.decodeShorts(encodedShorts, 22, 5, 1641));

                        else if (searchList.get(i).getSurahIndex() < 100)
                            viewHolder.name.setText(XorStringDecoder.decodeShorts(encodedShorts, 29, 1, 2800) + searchList.get(i).getSurahIndex() + XorStringDecoder.decodeShorts(encodedShorts, 22, 5, 1641));

                        else
                            viewHolder.name.setText(searchList.get(i).getSurahIndex() + XorStringDecoder.decodeShorts(encodedShorts, 22, 5, 1641));

                    } catch (Exception e) {
                    }

                }
            }
        }catch (Exception e){
        }
    }

    @Override
    public int getItemCount() {

        if (searchList != null)
            return searchList.size();

        else
            return 0;

    }


    /**
     * Notifies only when something was actually removed. It redraws every row because the removed
     * positions are not tracked one by one.
     */
    public void clear() {

        if (searchList!=null && searchList.size()>0) {
            searchList.clear();
            notifyDataSetChanged();
        }
    }

    /**
     * Inner, not static, so it reads searchList and the callback of its adapter.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        public TextView name;
        public TextView aya;


        public ViewHolder(final View view) {
            super(view);

            name = view.findViewById(0x7f0979a6 ^ 0x1c5d ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06df\u06e7\u06df") ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e7\u06e8\u06e2"));
            aya = view.findViewById(0x7f094f40 ^ 0x238a ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e7\u06e8\u06e0") ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e1\u06e3\u06e0"));

            // Runs once per holder at creation and scales the size in pixels, so 40px becomes
            // 140px. The larger size is kept across rebinding, since the same holders are reused.
            if (Common.FONT_PROFIDER != null)
                name.setTextSize(TypedValue.COMPLEX_UNIT_PX, name.getTextSize() * 3.5f);

            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position is read at click time. NO_POSITION appears while the row is
                    // being removed or laid out, and such clicks are ignored.
                    if (iSearchQuranCallback != null && getAdapterPosition() != RecyclerView.NO_POSITION)
                        iSearchQuranCallback.onSearch(searchList.get(getAdapterPosition()));
                }
            });
        }

    }
}
