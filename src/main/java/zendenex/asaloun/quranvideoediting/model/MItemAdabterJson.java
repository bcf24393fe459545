package zendenex.asaloun.quranvideoediting.model;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.utils.MItem;

import java.lang.reflect.Type;

/**
 * Gson adapter for the abstract MItem of a saved template. Each item is written with the name of
 * its class beside its own fields, so that reading it back can build the same subclass (Text,
 * Image, ShapeInTemplate, ...). LocalPersistence registers it for writing and reading.
 */
public class MItemAdabterJson implements JsonSerializer<MItem>, JsonDeserializer<MItem> {
    private static final String CLASS_NAME = "type";
    private static final String DATA = "data";

    @Override
    public JsonElement serialize(MItem src, Type typeOfSrc, JsonSerializationContext context) {
        JsonObject result = new JsonObject();
        result.add(CLASS_NAME, new JsonPrimitive(src.getClass().getName()));
        // Serialized as its own class, so this adapter is not entered again.
        result.add(DATA, context.serialize(src, src.getClass()));
        return result;
    }

    @Override
    public MItem deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        JsonObject object = json.getAsJsonObject();
        String className = object.get(CLASS_NAME).getAsString();
        try {
            Class<?> type = Class.forName(className);
            if (!MItem.class.isAssignableFrom(type)) {
                throw new JsonParseException("Not an MItem: " + className);
            }
            return context.deserialize(object.get(DATA), type);
        } catch (ClassNotFoundException e) {
            throw new JsonParseException(e);
        }
    }
}
