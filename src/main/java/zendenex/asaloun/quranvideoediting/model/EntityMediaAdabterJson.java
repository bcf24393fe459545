package zendenex.asaloun.quranvideoediting.model;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

/**
 * Reads an EntityMedia of a saved template and logs the JSON it came from. LocalPersistence
 * registers it only while Common.IS_LOG is set; otherwise Gson reads EntityMedia by itself.
 */
public class EntityMediaAdabterJson implements JsonDeserializer<EntityMedia> {
    private static final String TAG = "EntityMediaAdabterJson";
    /**
     * A plain Gson, so reading does not come back through this adapter.
     */
    private final Gson gson = new Gson();

    @Override
    public EntityMedia deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        Log.d(TAG, String.valueOf(json));
        return gson.fromJson(json, EntityMedia.class);
    }
}
