package zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.adabters;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import zendenex.asaloun.quranvideoediting.R;
import zendenex.asaloun.quranvideoediting.databinding.RowColorBinding;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.model.Gradient;

import java.util.List;

/**
 * Horizontal palette of colour swatches, either solid colours (hex strings) or gradients. Tapping
 * a swatch selects it (a white ring) and hands its colour to the callback. resetColor moves the
 * ring to the swatch of a colour chosen elsewhere, or removes it when the palette has no such
 * swatch.
 */
public class ColorAdabters extends RecyclerView.Adapter<ColorAdabters.ViewHolder> {

    public interface IColorSolid {
        void addColor(String color);
    }

    public interface IColorGradient {
        void addGradient(Gradient gradient);
    }

    private final List<String> colorList;
    private final List<Gradient> gradientList;
    private IColorSolid iColorSolid;
    private IColorGradient iColorGradient;
    /**
     * Swatch side in pixels; 0 keeps the size of the row layout.
     */
    private final int size;
    /**
     * Index of the ringed swatch, -1 for none.
     */
    private int selected = -1;

    public ColorAdabters(List<String> colorList, IColorSolid iColorSolid) {
        this.colorList = colorList;
        this.gradientList = null;
        this.iColorSolid = iColorSolid;
        this.size = 0;
    }

    public ColorAdabters(int size, IColorGradient iColorGradient, List<Gradient> gradientList) {
        this.size = size;
        this.iColorGradient = iColorGradient;
        this.gradientList = gradientList;
        this.colorList = null;
    }

    public int getSelected() {
        return selected;
    }

    public void setSelected(int position) {
        int old = selected;
        selected = position;
        if (old >= 0) notifyItemChanged(old);
        if (position >= 0) notifyItemChanged(position);
    }

    /**
     * Removes the ring. The callback is not told.
     */
    public void reset() {
        setSelected(-1);
    }

    /**
     * Rings the first solid swatch equal to the colour (case ignored), or none.
     */
    public void resetColor(String color) {
        int index = -1;
        if (colorList != null && color != null) {
            for (int i = 0; i < colorList.size(); i++) {
                if (color.equalsIgnoreCase(colorList.get(i))) {
                    index = i;
                    break;
                }
            }
        }
        setSelected(index);
    }

    /**
     * Rings the first gradient swatch with the same two colours, or none.
     */
    public void resetColor(Gradient gradient) {
        int index = -1;
        if (gradientList != null && gradient != null) {
            for (int i = 0; i < gradientList.size(); i++) {
                Gradient g = gradientList.get(i);
                if (same(g.getFirstColor(), gradient.getFirstColor()) && same(g.getSecondColor(), gradient.getSecondColor())) {
                    index = i;
                    break;
                }
            }
        }
        setSelected(index);
    }

    private static boolean same(String a, String b) {
        return a == null ? b == null : a.equalsIgnoreCase(b);
    }

    /**
     * Drops the callbacks, so taps do nothing afterwards. The lists and the selection stay.
     */
    public void clear() {
        iColorSolid = null;
        iColorGradient = null;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_color, parent, false);
        RowColorBinding binding = RowColorBinding.bind(itemView);
        ViewGroup.LayoutParams params = binding.getRoot().getLayoutParams();
        int side = size;
        if (side <= 0 && (params.width <= 0 || params.height <= 0)) {
            // A row layout without a fixed size gets 36 dp swatches.
            side = Math.round(36 * parent.getResources().getDisplayMetrics().density);
        }
        if (side > 0) {
            params.width = side;
            params.height = side;
        }
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        GradientDrawable drawable;
        try {
            if (gradientList != null) {
                Gradient gradient = gradientList.get(position);
                drawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT,
                        new int[]{Color.parseColor(gradient.getFirstColor()), Color.parseColor(gradient.getSecondColor())});
            } else {
                drawable = new GradientDrawable();
                drawable.setColor(Color.parseColor(colorList.get(position)));
            }
        } catch (Exception e) {
            // An entry that is not a parsable colour is shown empty.
            drawable = new GradientDrawable();
            drawable.setColor(Color.TRANSPARENT);
        }
        drawable.setShape(GradientDrawable.OVAL);
        float density = holder.itemView.getResources().getDisplayMetrics().density;
        if (position == selected) {
            drawable.setStroke(Math.round(3 * density), Color.WHITE);
        } else {
            drawable.setStroke(Math.round(1 * density), 0x66FFFFFF);
        }
        holder.itemView.setBackground(drawable);
    }

    @Override
    public int getItemCount() {
        if (gradientList != null) return gradientList.size();
        if (colorList != null) return colorList.size();
        return 0;
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        ViewHolder(@NonNull RowColorBinding binding) {
            super(binding.getRoot());
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = getAdapterPosition();
                    if (position == RecyclerView.NO_POSITION) return;
                    if (gradientList != null && iColorGradient != null) {
                        setSelected(position);
                        // A copy, so changes the host makes to it leave the palette entry as it is.
                        iColorGradient.addGradient(gradientList.get(position).duplicate());
                    } else if (colorList != null && iColorSolid != null) {
                        setSelected(position);
                        iColorSolid.addColor(colorList.get(position));
                    }
                }
            });
        }
    }
}
