package zendenex.asaloun.quranvideoediting.adabters;

import android.content.Context;
import android.util.Pair;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import zendenex.asaloun.quranvideoediting.R;
import zendenex.asaloun.quranvideoediting.databinding.RowAboutBinding;

import java.util.List;

/**
 * Rows of the about screen: each a text with its gravity, some with their own text size. The first
 * row also shows the app icon as a header picture of the given width and height.
 */
public class AboutAdabters extends RecyclerView.Adapter<AboutAdabters.ViewHolder> {

    /**
     * One row: the text and its gravity, and a text size in sp (0 keeps the layout's size).
     */
    public static class ModelAbout {
        private final int textSize;
        private final Pair<String, Integer> text;

        public ModelAbout(Pair<String, Integer> text) {
            this(0, text);
        }

        public ModelAbout(int textSize, Pair<String, Integer> text) {
            this.textSize = textSize;
            this.text = text;
        }

        public int getTextSize() {
            return textSize;
        }

        public Pair<String, Integer> getText() {
            return text;
        }
    }

    private final Context context;
    private final List<ModelAbout> modelAboutList;
    private final int imageWidth;
    private final int imageHeight;

    public AboutAdabters(Context context, List<ModelAbout> modelAboutList, int imageWidth, int imageHeight) {
        this.context = context;
        this.modelAboutList = modelAboutList;
        this.imageWidth = imageWidth;
        this.imageHeight = imageHeight;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_about, parent, false);
        return new ViewHolder(RowAboutBinding.bind(view));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ModelAbout model = modelAboutList.get(position);
        if (position == 0) {
            holder.binding.imageAbout1.setVisibility(View.VISIBLE);
            holder.binding.imageAbout1.getLayoutParams().width = imageWidth;
            holder.binding.imageAbout1.getLayoutParams().height = imageHeight;
            holder.binding.imageAbout1.setImageDrawable(context.getApplicationInfo().loadIcon(context.getPackageManager()));
        } else {
            holder.binding.imageAbout1.setVisibility(View.GONE);
        }
        holder.binding.textAbout.setText(model.getText().first);
        if (model.getText().second != null) holder.binding.textAbout.setGravity(model.getText().second);
        if (model.getTextSize() > 0) {
            holder.binding.textAbout.setTextSize(TypedValue.COMPLEX_UNIT_SP, model.getTextSize());
        } else {
            holder.binding.textAbout.setTextSize(TypedValue.COMPLEX_UNIT_PX, holder.defaultTextSize);
        }
    }

    @Override
    public int getItemCount() {
        return modelAboutList != null ? modelAboutList.size() : 0;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final RowAboutBinding binding;
        /**
         * Text size of the row layout in px, given back to rows without a size of their own.
         */
        final float defaultTextSize;

        ViewHolder(@NonNull RowAboutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            this.defaultTextSize = binding.textAbout.getTextSize();
        }
    }
}
