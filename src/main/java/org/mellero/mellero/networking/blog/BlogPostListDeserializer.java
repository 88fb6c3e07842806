/*
 * Gson deserializer for a JSON array of blog posts; each element goes through
 * BlogPostDeserializer.deserializeBlogPost.
 */
package org.mellero.mellero.networking.blog;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.mellero.mellero.data.model.BlogPost;

public class BlogPostListDeserializer implements JsonDeserializer<List<BlogPost>> {

    @Override
    public List<BlogPost> deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {

        // json must be an array. Null elements and posts that deserialize to null, such as those
        // without a category array, are left out, so the list may be shorter than the input or
        // empty.
        List<BlogPost> posts = new ArrayList<>();
        
        for (JsonElement jsonElement : json.getAsJsonArray()) {

            if(jsonElement != null) {
                BlogPost post = BlogPostDeserializer.deserializeBlogPost(jsonElement);
                if(post != null) {
                    posts.add(post);
                }
            }
        }

        return posts;
    }
}
