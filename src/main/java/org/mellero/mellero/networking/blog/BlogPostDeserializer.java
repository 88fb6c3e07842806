/*
 * Turns one blog post JSON object into a BlogPost: HTML content wrapped in a style block, the date
 * reformatted for display, the featured image, and the category name and color.
 * deserializeBlogPost does the work; it is static and is also called by BlogPostListDeserializer.
 * It returns null for null input and for posts with no terms category array.
 */
package org.mellero.mellero.networking.blog;

import android.graphics.Color;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.text.DateFormatSymbols;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import org.mellero.mellero.data.model.BlogPost;

public class BlogPostDeserializer implements JsonDeserializer<BlogPost> {
    
    private static final String TITLE = "title";
    private static final String CONTENT =  "content";
    private static final String DATE = "date";
    private static final String DATE_INPUT_FORMAT = "yyyy-MM-dd'T'HH:mm:ss"; //2016-11-10T16:46:30
    /**
     * Filled with the short month name, day and year; month names come from the default locale.
     */
    private static final String DATE_OUTPUT_FORMAT = "%s %d, %d"; // month day, year
    private static final String FEATURED_IMAGE = "featured_image";
    private static final String SOURCE = "source";
    private static final String TERMS = "terms";
    private static final String CATEGORY = "category";
    private static final String COLOR = "color";
    private static final String NAME = "name";
    private static final String PARENT = "parent";
    private static final String ID = "ID";

    /**
     * Prepended to the post HTML. %% keeps literal percent signs through String.format, and %s
     * receives the content.
     */
    private static final String CONTENT_TEMPLATE = "<style>iframe { width:100%%; height:auto; } img { display: block; max-width:100%%; height: auto; } body { margin-top: 0px; margin-left: 0px; margin-right: 0px; font-size: 14px; } h1,h2,h3 { font-size: 16px; } a { color: #15abbe }</style>%s";

    public BlogPostDeserializer() {
    }

    @Override
    public BlogPost deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        return deserializeBlogPost(json);
    }
    
    public static BlogPost deserializeBlogPost(JsonElement json) {
        // Each field below is optional and set only when its key exists. json must be an object,
        // or getAsJsonObject throws.
        if(json != null) {
            BlogPost blogPost = new BlogPost();

            if(json.getAsJsonObject().has(ID)) {
                blogPost.id = json.getAsJsonObject().get(ID).getAsInt();
            }  
            
            if(json.getAsJsonObject().has(TITLE)) {
                blogPost.title = json.getAsJsonObject().get(TITLE).getAsString();
            }

            if(json.getAsJsonObject().has(CONTENT)) {
                blogPost.content = String.format(Locale.getDefault(), CONTENT_TEMPLATE, json.getAsJsonObject().get(CONTENT).getAsString());
            }

            if(json.getAsJsonObject().has(DATE)) {
                String dateString = json.getAsJsonObject().get(DATE).getAsString();
                // Format date
                try {
                    // On success both calendar and the formatted date are set. The 0-based
                    // Calendar.MONTH index matches the order of getShortMonths.
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTime(new SimpleDateFormat(DATE_INPUT_FORMAT, Locale.getDefault()).parse(dateString));
                    blogPost.calendar = calendar;
                    blogPost.date = String.format(Locale.getDefault(), DATE_OUTPUT_FORMAT, new DateFormatSymbols().getShortMonths()[calendar.get(Calendar.MONTH)], calendar.get(Calendar.DAY_OF_MONTH), calendar.get(Calendar.YEAR));
                } catch (ParseException e) {
                    // Keep the value from json when formatting fails.
                    blogPost.date = dateString;
                }
            }
            
            // A JSON null featured_image is skipped before source is read.
            if(json.getAsJsonObject().has(FEATURED_IMAGE) && !json.getAsJsonObject().get(FEATURED_IMAGE).isJsonNull() && json.getAsJsonObject().get(FEATURED_IMAGE).getAsJsonObject().has(SOURCE)) {
                blogPost.image = json.getAsJsonObject().get(FEATURED_IMAGE).getAsJsonObject().get(SOURCE).getAsString();
            }
            
            // Posts without a category array are dropped.
            if(json.getAsJsonObject().has(TERMS) && json.getAsJsonObject().get(TERMS).getAsJsonObject().has(CATEGORY) && json.getAsJsonObject().get(TERMS).getAsJsonObject().get(CATEGORY).isJsonArray()) {
                // Default color used when no category supplies one.
                blogPost.categoryColor = Color.BLACK;
                // The first array element sets the name and, if present, the color. get(0) expects
                // a non-empty array, and parseColor expects a color string such as #RRGGBB.
                if (json.getAsJsonObject().get(TERMS).getAsJsonObject().get(CATEGORY).getAsJsonArray().get(0).getAsJsonObject().has(NAME)) {
                    blogPost.categoryName = json.getAsJsonObject().get(TERMS).getAsJsonObject().get(CATEGORY).getAsJsonArray().get(0).getAsJsonObject().get(NAME).getAsString();
                    if (json.getAsJsonObject().get(TERMS).getAsJsonObject().get(CATEGORY).getAsJsonArray().get(0).getAsJsonObject().has(COLOR))
                        blogPost.categoryColor = Color.parseColor(json.getAsJsonObject().get(TERMS).getAsJsonObject().get(CATEGORY).getAsJsonArray().get(0).getAsJsonObject().get(COLOR).getAsString());
                }
                // The first category whose parent is a JSON object overrides the name and color,
                // and later ones are ignored; that category must have name and color. For example,
                // [A with parent 0, B with parent {...}, C with parent {...}] ends with B's name
                // and color.
                boolean isFirstExecution = true;
                for (JsonElement category : json.getAsJsonObject().get(TERMS).getAsJsonObject().get(CATEGORY).getAsJsonArray()) {
                    if (isFirstExecution) {
                        if (category.getAsJsonObject().has(PARENT)) {
                            if (category.getAsJsonObject().get(PARENT).isJsonObject()) {
                                blogPost.categoryName = category.getAsJsonObject().get(NAME).getAsString();
                                blogPost.categoryColor = Color.parseColor(category.getAsJsonObject().get(COLOR).getAsString());
                                isFirstExecution = false;
                            }
                        }
                    }
                }

                // Returned only inside the category branch; every other path ends in the null
                // below.
                return blogPost;
            }
        }
        return null;
    }
}
