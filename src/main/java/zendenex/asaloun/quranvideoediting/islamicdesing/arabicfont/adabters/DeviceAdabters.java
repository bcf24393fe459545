/*
 * Shows a list of selectable devices as square cells, each with an image and a name, and passes
 * the tapped ItemDevice to IDeviceCallback.addDevice. The cell side is computed once in the
 * constructor from Utils.getByWidthScreen with the factor 0.1f. That same value sizes the cells,
 * and 80 percent of it sizes the decoded image. Every tap with a valid position reaches the
 * callback, including repeated taps on the same item.
 */
package zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.adabters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import zendenex.asaloun.quranvideoediting.R;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.utils.Utils;

import java.util.List;

public class DeviceAdabters extends RecyclerView.Adapter<DeviceAdabters.ViewHolder> {

    private final List<ItemDevice> mDevicesList;
    private final IDeviceCallback mIDeviceCallback;
    /**
     * Cell side in pixels, fixed at construction. A later screen size change is not reflected
     * until a new adapter is built.
     */
    private final int mDimension;


    public DeviceAdabters(Context context, List<ItemDevice> mDevicesList, IDeviceCallback mIDeviceCallback) {
        this.mDevicesList = mDevicesList;
        this.mIDeviceCallback = mIDeviceCallback;
        mDimension = Utils.getByWidthScreen(Utils.getActivity(context), 0.1f);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(zendenex.asaloun.quranvideoediting.R.layout.item_device
                        , parent, false);
        // Overwrites the parent-supplied layout params so each cell is a mDimension x mDimension
        // square.
        v.getLayoutParams().width=mDimension;
        v.getLayoutParams().height=mDimension;
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The image is decoded at 80 percent of the cell side, truncated to int. For example,
        // mDimension 108 gives 108 * 0.8 = 86.4, so 86 x 86. centerInside keeps the whole image
        // inside that box.
        Glide.with(holder.itemView)
                .asBitmap()
                .centerInside()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .load(mDevicesList.get(position).getImage())
                .override((int)(mDimension*.8f), (int)(mDimension*.8f))
                .placeholder(R.drawable.place_holder)
                .into(holder.deviceImage);

        // Name is set on every bind, so recycled holders never show a previous item's label.
        holder.deviceName.setText(mDevicesList.get(position).getName());



    }

    @Override
    public int getItemCount() {
       // A null list counts as zero rows.
       if(mDevicesList!=null){
           return mDevicesList.size();
       }else{
           return 0;
       }
    }



    class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView deviceImage;
        public TextView deviceName;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            deviceImage = itemView.findViewById(zendenex.asaloun.quranvideoediting.R.id.deviceImage);
            deviceName = itemView.findViewById(zendenex.asaloun.quranvideoediting.R.id.deviceName);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getAdapterPosition is NO_POSITION while the holder is being removed or its
                    // data is being reset. The check skips those taps before indexing the list.
                    if(mIDeviceCallback!=null && getAdapterPosition()!=RecyclerView.NO_POSITION){
                        mIDeviceCallback.addDevice(mDevicesList.get(getAdapterPosition()));
                    }
                }
            });
        }
    }



    public interface  IDeviceCallback{
        void addDevice(ItemDevice itemDevice);
    }


    /**
     * Pairs an image with a display name. The int is passed to Glide's load, which treats an
     * Integer as a drawable resource id.
     */
    public static class ItemDevice {

        private final int image;
        private final String name;

        public ItemDevice(int image, String name) {
            this.image = image;
            this.name = name;
        }

        public int getImage() {
            return image;
        }

        public String getName() {
            return name;
        }
    }
}
