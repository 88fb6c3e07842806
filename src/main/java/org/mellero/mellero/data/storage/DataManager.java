package org.mellero.mellero.data.storage;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Observable;
import java.util.Set;

import org.mellero.mellero.data.model.Achievement;
import org.mellero.mellero.data.model.Affiliate;
import org.mellero.mellero.data.model.BlogPost;
import org.mellero.mellero.data.model.ContentType;
import org.mellero.mellero.data.model.CourseAudio;
import org.mellero.mellero.data.model.CoursePDF;
import org.mellero.mellero.data.model.CoursePart;
import org.mellero.mellero.data.model.CourseVideo;
import org.mellero.mellero.data.model.Todo;
import org.mellero.mellero.data.model.profilemodel.UserDetail;
import org.mellero.mellero.model.goalmapping.GoalMappingProgress;
import org.mellero.mellero.model.ttiassessment.UserAssessment;
import org.mellero.mellero.util.billing.Inventory;
import org.mellero.mellero.util.billing.SkuDetails;

public class DataManager extends Observable {
    /**
     * Event codes sent to observers as the notifyObservers argument, so observers receive them
     * boxed as Integer; the values are not contiguous, and each must stay distinct because
     * observers tell events apart only by value.
     */
    public static final int USER_DETAIL_UPDATED = 0;
    public static final int BUDDY_UPDATED = 1;
    public static final int MESSAGE_UPDATE_LAST_SEEN = 2;
    public static final int TODO_UPDATE = 3;
    public static final int FRIEND_STRIPE_UPDATE = 14;
    public static final int BLOG_POSTS_REFRESHED = 41;
    public static final int BLOG_POSTS_ADDED = 42;
    public static final int BLOG_POSTS_REFRESH_FAILURE = 43;
    public static final int BLOG_POSTS_ADD_FAILURE = 44;
    public static final int BLOG_UPDATE_LAST_SEEN = 45;
    public static final int COURSE_UPDATE = 46;
    public static final int BLOG_UPDATE_ASSESSMENT = 47;
    public static final int COURSE_VIDEO_STATE_UPDATED = 49;
    public static final int COURSE_STATE_UPDATED = 50;
    public static final int AFFILIATE_MESSAGES_UPDATE = 51;
    public static final int FEED_NEEDS_REFRESH = 1010;
    public static final int TODO_ITEM_REMOVED = 31;
    public static final int TODO_UPDATE_ALL = 32;
    public static final int TODO_BADGE_UPDATE = 33;
    public static final int REACTION_LIST_NEEDS_REFRESH = 1011;
    public static final int GOAL_MAP_PROGRESS_NEED_REFRESH = 1012;
    public static final int USER_ASSESSMENT_NEED_REFRESH = 1013;
    public static final int USER_DETAIL_UPDATE_STARTED = 13;
    /**
     * Public flags that start true on every new instance; any code holding this object can read or
     * clear them directly.
     */
    public boolean checkToShowTalkToProviderUpsell = true;
    public boolean checkToShowFindFriendsUpsell = true;
    public boolean checkToShowProfessionalHelpUpsell = true;
    public boolean checkToShowOCExpiredUpsell = true;
    public boolean checkToShowTakePermaQuizUpsell = true;
    public boolean checkToShowGoalMappingDialog = true;
    public boolean checkToShowTakeTTIAssessment = true;
    public boolean checkToShowFinishTTIAssessment = true;
    public boolean checkToShowScheduleDebrief = true;
    public boolean checkToShowDebriefScheduled = true;
    public boolean checkToShowFinishAssessmentDialog = true;
    public boolean checkToShowScheduleDebriefDialog = true;
    public boolean checkToShowTakeAnotherAssessment = true;
    public boolean isCheckToShowGoalMappingCompleteDialog = true;
    private UserDetail mUserDetail;
    private GoalMappingProgress goalMappingProgress;
    private UserAssessment userAssessment;
    /**
     * Fetched once when the instance is built and used for every persisted key that this class
     * reads or writes.
     */
    private SharedPreferencesManager sharedPreferencesManager = SharedPreferencesManager.getSharedInstance();
    private int mMessageBadgeCount = 0;
    private Calendar mMessageLastSeenBadge;
    /**
     * Starts empty; blogPostsDownloadedSuccess either swaps this reference for the caller's list
     * or appends to it.
     */
    private List<BlogPost> mBlogPosts = new ArrayList<>();
    private int mBlogCurrentPage;
    private Calendar mBlogLastSeenPost;
    private Calendar mBlogLastSeenBadge;
    private List<Todo> mTodayToDoList = new ArrayList<>();
    private List<Todo> mFutureToDoList = new ArrayList<>();
    private Todo mLastAddedToDo;
    private Achievement mAchievement = new Achievement();
    private long conversationLastLoaded;
    /**
     * Part of the "partStates" key, so the saved item states of one course are kept apart from
     * those of another.
     */
    private String mCourseId;
    /**
     * Stays null until setCoursePartList is called; the course methods that guard against null
     * then do nothing or return an empty list.
     */
    private List<CoursePart> mCoursePartList;
    private boolean mIsNewCoursePush;
    private long mNewCourseID;
    private Gson mGson = new Gson();
    private boolean intercomInForeground;

    public UserDetail getUserDetail() {
        return mUserDetail;
    }

    /**
     * setChanged must come before notifyObservers, because Observable skips notification when the
     * changed flag is not set.
     */
    public void setUserDetail(UserDetail userDetail) {
        mUserDetail = userDetail;
        setChanged();
        notifyObservers(USER_DETAIL_UPDATED);
    }

    public void setGoalMappingProgress(GoalMappingProgress goalMappingProgress) {
        this.goalMappingProgress = goalMappingProgress;
        setChanged();
        notifyObservers(GOAL_MAP_PROGRESS_NEED_REFRESH);
    }

    public GoalMappingProgress getGoalMappingProgress() {
        return goalMappingProgress;
    }

    public Achievement getAchievement() {
        return mAchievement;
    }

    public int getBlogCurrentPage() {
        return mBlogCurrentPage;
    }

    public void setBlogCurrentPage(int blogCurrentPage) {
        this.mBlogCurrentPage = blogCurrentPage;
    }

    /**
     * Persists the time through the no-notification variant first, so observers that react to
     * MESSAGE_UPDATE_LAST_SEEN already see the new value.
     */
    public void setMessageLastSeenBadge(Calendar calendar) {
        setMessageLastSeenBadgeNoNotification(calendar);
        setChanged();
        notifyObservers(MESSAGE_UPDATE_LAST_SEEN);
    }

    public void setUserAssessment(UserAssessment userAssessment) {
        this.userAssessment = userAssessment;
        setChanged();
        notifyObservers(USER_ASSESSMENT_NEED_REFRESH);
    }

    public UserAssessment getUserAssessment() {
        return userAssessment;
    }

    /**
     * Stores the instant as text in the default locale and time zone; the "Z" in the pattern keeps
     * the zone offset, so the string can be parsed back to the same instant.
     */
    public void setMessageLastSeenBadgeNoNotification(Calendar calendar) {
        mMessageLastSeenBadge = calendar;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmssZ", Locale.getDefault());
        sharedPreferencesManager.putString("lastSeenMessageBadge", sdf.format(calendar.getTime()));
    }

    /**
     * Loads the value from preferences only once; after that the cached field is returned even if
     * the stored string changes.
     */
    private Calendar getMessageLastSeenBadge() {
        Calendar calendar = Calendar.getInstance();
        if (mMessageLastSeenBadge == null) {
            // The same Calendar object is cached before setTime runs, so a successful parse
            // updates the cached value as well; if the stored or fallback text cannot be parsed,
            // the cache keeps the current time.
            mMessageLastSeenBadge = calendar;
            SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmssZ", Locale.getDefault());
            try {
                Date date = sdf.parse(sharedPreferencesManager.getString("lastSeenMessageBadge", "0000101000000-0700"));
                calendar.setTime(date);
            } catch (ParseException e) {
                /* Intentionally empty */
            }
        }
        return mMessageLastSeenBadge;
    }

    /**
     * Only signals that an update has begun; the stored UserDetail is left as it is.
     */
    public void notifyProfileUpdate() {
        setChanged();
        notifyObservers(USER_DETAIL_UPDATE_STARTED);
    }

    public void notifyTodoAdded(Todo todoItem) {
        mLastAddedToDo = todoItem;
        setChanged();
        notifyObservers(TODO_UPDATE);
    }

    public void notifyTodoRemoved() {
        setChanged();
        notifyObservers(TODO_ITEM_REMOVED);
    }

    public void notifyAllTodosUpdated() {
        setChanged();
        notifyObservers(TODO_UPDATE_ALL);
    }

    public void notifyTodosBadgeUpdated() {
        setChanged();
        notifyObservers(TODO_BADGE_UPDATE);
    }

    /**
     * Both cached lists are written under one key: items from the today list are kept only while
     * isToday() holds, and every future item is added after them.
     */
    public void saveTodos() {
        List<Todo> todos = new ArrayList<>();
        for (Todo item : mTodayToDoList) {
            if (item.isToday()) {
                todos.add(item);
            }
        }
        // Future items are appended without any filter, so getFutureTodos can pick them out again
        // later by their done and today flags.
        todos.addAll(mFutureToDoList);
        sharedPreferencesManager.putString("todayTodos" + sharedPreferencesManager.getCurrentIdForLayer(), new Gson().toJson(todos));
        // The badge event goes out on the shared application instance, which need not be this
        // object.
        MelleRoApplication.sDataManager.notifyTodosBadgeUpdated();
    }

    /**
     * Get todos that should be displayed for today
     *
     * @return list
     */
    public List<Todo> getTodayTodos(boolean regenerate) {
        // regenerate the list if requested
        if (mTodayToDoList.size() == 0 || regenerate) {
            mTodayToDoList.clear();
            String json = sharedPreferencesManager.getString("todayTodos" + sharedPreferencesManager.getCurrentIdForLayer(), "");
            if (!TextUtils.isEmpty(json)) {
                List<Todo> todos;
                try {
                    todos = new Gson().fromJson(json, new TypeToken<List<Todo>>() {
                    }.getType());
                } catch (JsonParseException e) {
                    // Unparseable JSON leaves the cached list cleared and empty instead of
                    // throwing.
                    return mTodayToDoList;
                }
                // Items for today are kept only while not done; items for another day are kept
                // only if they repeat daily and are not done, and everything else is dropped.
                for (Todo item : todos) {
                    if (item.isToday()) {
                        if (!item.isDone()) {
                            mTodayToDoList.add(item);
                        }
                    } else {
                        // Don't add repeating todos whose child was already done today.
                        if (item.isRepeatingDaily() && !item.isDone()) {
                            // Builds a Calendar for the current date that carries the last-done
                            // time of day, so it equals getLastDoneDate() exactly when that date
                            // is today.
                            Calendar today = Calendar.getInstance();
                            // copy the time of day of the last done date so only the date differs
                            today.set(Calendar.HOUR_OF_DAY, item.getLastDoneDate().get(Calendar.HOUR_OF_DAY));
                            today.set(Calendar.MINUTE, item.getLastDoneDate().get(Calendar.MINUTE));
                            today.set(Calendar.SECOND, item.getLastDoneDate().get(Calendar.SECOND));
                            today.set(Calendar.MILLISECOND, item.getLastDoneDate().get(Calendar.MILLISECOND));

                            // Example: last done today at 09:15 with its child done, so both tests
                            // fail and the item is left out; last done yesterday, or today with
                            // the child not done, so the item is reset to not done and added.
                            if (!today.equals(item.getLastDoneDate()) || !item.isChildDone()) {
                                item.setDone(false);
                                mTodayToDoList.add(new Todo(item));
                            }
                        }
                    }
                }
            }
        }
        return mTodayToDoList;
    }

    /**
     * Get future todos, these will be displayed in the future todos list
     *
     * @return list
     */
    public List<Todo> getFutureTodos(boolean regenerate) {
        // regenerate the list if requested
        if (mFutureToDoList.size() == 0 || regenerate) {
            // Reads the same JSON that saveTodos writes and keeps only items that are neither done
            // nor for today.
            mFutureToDoList.clear();
            String json = sharedPreferencesManager.getString("todayTodos" + sharedPreferencesManager.getCurrentIdForLayer(), "");
            if (json.length() > 0) {
                List<Todo> todos = new Gson().fromJson(json, new TypeToken<List<Todo>>() {
                }.getType());
                for (Todo item : todos) {
                    if (!item.isDone() && !item.isToday()) {
                        mFutureToDoList.add(item);
                    }
                }
            }
        }
        return mFutureToDoList;
    }

    /**
     * Get overdue today todos, meaning those which are not done.
     *
     * @return Count
     */
    public int getOverdueTodosCount() {
        int count = 0;
        for (Todo item : getTodayTodos(false))
            if (item.isDone() == false) {
                count++;
            }
        return count;
    }

    public Todo getLastAddedTodo() {
        return mLastAddedToDo;
    }

    public List<BlogPost> getBlogPosts() {
        return mBlogPosts;
    }

    /**
     * A full refresh replaces the whole list with the one passed in; otherwise the new posts are
     * appended, and a null list is first replaced with an empty one.
     */
    public void blogPostsDownloadedSuccess(List<BlogPost> blogs, boolean fullRefresh) {

        if (fullRefresh) {
            // From here on the caller's list object is the cache, so later appends change that
            // same list.
            mBlogPosts = blogs;
        } else {
            if (mBlogPosts == null) {
                mBlogPosts = new ArrayList<>();
            }
            mBlogPosts.addAll(blogs);
        }
        setChanged();
        notifyObservers(fullRefresh ? BLOG_POSTS_REFRESHED : BLOG_POSTS_ADDED);
    }

    /**
     * Only informs observers; posts already cached are left as they are.
     */
    public void blogPostsDownloadedFailure(boolean fullRefresh) {
        setChanged();
        notifyObservers(fullRefresh ? BLOG_POSTS_REFRESH_FAILURE : BLOG_POSTS_ADD_FAILURE);
    }

    public void blogPostUpdateAssessment() {
        setChanged();
        notifyObservers(BLOG_UPDATE_ASSESSMENT);
    }

    /**
     * Caches the instant, persists it in the timestamp pattern and notifies BLOG_UPDATE_LAST_SEEN;
     * setBlogLastSeenBadge sends this same code.
     */
    public void setBlogLastSeenPost(Calendar calendar) {
        mBlogLastSeenPost = calendar;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmssZ", Locale.getDefault());
        sharedPreferencesManager.putString("blogLastSeenPost", sdf.format(calendar.getTime()));
        setChanged();
        notifyObservers(BLOG_UPDATE_LAST_SEEN);
    }

    public Calendar getBlogLastSeenPost() {
        Calendar calendar = Calendar.getInstance();
        if (mBlogLastSeenPost == null) {
            // The cache is assigned before parsing, so the value is loaded once; a parse failure
            // leaves it at the current time.
            mBlogLastSeenPost = calendar;
            SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmssZ", Locale.getDefault());
            try {
                Date date = sdf.parse(SharedPreferencesManager.getSharedInstance().getString("blogLastSeenPost", "0000101000000-0700"));
                calendar.setTime(date);
            } catch (ParseException e) {
                /* Intentionally empty */
            }
        }
        return mBlogLastSeenPost;
    }

    /**
     * Observers get BLOG_UPDATE_LAST_SEEN here too, so a badge change and a post change look the
     * same to them.
     */
    public void setBlogLastSeenBadge(Calendar calendar) {
        mBlogLastSeenBadge = calendar;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmssZ", Locale.getDefault());
        sharedPreferencesManager.putString("blogLastSeenBadge", sdf.format(calendar.getTime()));
        setChanged();
        notifyObservers(BLOG_UPDATE_LAST_SEEN);
    }

    /**
     * Loaded lazily like getBlogLastSeenPost, from the "blogLastSeenBadge" key.
     */
    public Calendar getBlogLastSeenBadge() {
        Calendar calendar = Calendar.getInstance();
        if (mBlogLastSeenBadge == null) {
            mBlogLastSeenBadge = calendar;
            SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmssZ", Locale.getDefault());
            try {
                Date date = sdf.parse(SharedPreferencesManager.getSharedInstance().getString("blogLastSeenBadge", "0000101000000-0700"));
                calendar.setTime(date);
            } catch (ParseException e) {
                /* Intentionally empty */
            }
        }
        return mBlogLastSeenBadge;
    }

    //Save all visited parts list
    public void saveSeenCourseId(String currentCoursePartId) {
        // Read-modify-write of the stored set; adding an id that is already present leaves the set
        // unchanged, but the set is still re-saved and COURSE_UPDATE still sent.
        Set<String> coursesId = getSeenCoursesIdSet();
        coursesId.add(currentCoursePartId);
        String json = mGson.toJson(coursesId);
        sharedPreferencesManager.putString("seenCourseIds" + sharedPreferencesManager.getCurrentIdForLayer(), json);
        setChanged();
        notifyObservers(COURSE_UPDATE);
    }

    /**
     * Returns a new set on every call, parsed from JSON or empty when the key is missing, so
     * changing the result has no effect until it is saved.
     */
    public Set<String> getSeenCoursesIdSet() {
        Set<String> coursesIdSet;
        String json = sharedPreferencesManager.getString("seenCourseIds" + sharedPreferencesManager.getCurrentIdForLayer(), null);
        if (json != null) {
            coursesIdSet = mGson.fromJson(json, new TypeToken<HashSet<String>>() {
            }.getType());
            return coursesIdSet;
        } else {
            return new HashSet<>();
        }
    }

    public void setCourseId(String courseId) {
        mCourseId = courseId;
    }

    public void setCoursePartList(List<CoursePart> coursePartList) {
        mCoursePartList = coursePartList;
    }

    public List<CoursePart> getCoursePartList() {
        return mCoursePartList;
    }

    // get bought items count
    public int getBoughtCoursePartsCount() {
        int count = 0;
        // This counts parts from the shared MelleRoApplication.sDataManager list, not from this
        // instance's field. A null list throws.
        for (CoursePart item : MelleRoApplication.sDataManager.getCoursePartList()) {
            if (item.isBought) {
                count++;
            }
        }
        return count;
    }

    /**
     * Fills priceTier only for parts that are not free, have a productionId and have SKU details
     * in the inventory; every other part keeps its current price text.
     */
    public List<CoursePart> updatePrices(Inventory inv) {
        if (mCoursePartList != null) {
            for (CoursePart part : mCoursePartList) {
                if (!part.isFree) {
                    if (part.productionId != null) {
                        if (inv.hasDetails(part.productionId)) {
                            SkuDetails skuDetails = inv.getSkuDetails(part.productionId);
                            // Micros are divided by one million and formatted to two decimals in
                            // the default locale; for example, currency "USD" and 4990000 micros
                            // give "USD 4.99", although some locales print a comma as the
                            // separator.
                            part.priceTier = skuDetails.getPriceCurrencyCode() + " " + String.format(Locale.getDefault(), "%.2f", (skuDetails.getPriceAmountMicros() / (float) 1000000));
                        }
                    }
                }
            }
        }
        return mCoursePartList;
    }

    //Mark a part as bought and unlock its first video
    public List<CoursePart> updateBoughtItems(long id) {
        // Only the first part whose id matches is changed, because of the break below.
        boolean firstItemUpdated = false;
        if (mCoursePartList != null) {
            for (CoursePart item : mCoursePartList) {
                // The whole matching part becomes bought; its first video is then set to state
                // 101, and that is the only change written to storage.
                if (item.id == id) {
                    item.isBought = true;
                    for (CourseVideo videoItem : item.courseVideoList) {
                        if (!firstItemUpdated) {
                            firstItemUpdated = true;
                            // Persisted at once, so managePartList will later read 101 for this
                            // video from the saved map.
                            videoItem.state = 101;
                            saveCoursePartItemState(videoItem);
                        } else {
                            // Later videos already at 101 or 100 keep their state; every other one
                            // is set to 102 in memory only.
                            if (videoItem.state == 101 || videoItem.state == 100) {
                                continue;
                            }
                            videoItem.state = 102;
                        }
                    }
                    // Stops after the first matching part, so parts sharing the same id further
                    // down are left alone.
                    break;
                }
            }
        }
        return mCoursePartList;
    }

    //Mark the given parts as bought and unlock their first videos
    public List<CoursePart> updateBoughtItems(List<CoursePart> newCourseParts) {
        // Every stored part is checked against every new part; the flag is reset for each pair, so
        // each matched part gets its own first video set to 101.
        boolean firstItemUpdated;
        if (mCoursePartList != null) {
            for (CoursePart item : mCoursePartList) {
                for (CoursePart item2 : newCourseParts) {
                    firstItemUpdated = false;
                    if (item.id == item2.id) {
                        item.isBought = true;
                        for (CourseVideo videoItem : item.courseVideoList) {
                            if (!firstItemUpdated) {
                                firstItemUpdated = true;
                                videoItem.state = 101;
                                saveCoursePartItemState(videoItem);
                            } else {
                                // Unlike the single-id overload, later videos here are set to 102
                                // whatever their previous state.
                                videoItem.state = 102;
                            }
                        }
                        break;
                    }
                }

            }
        }
        // Recomputes every item's state from the saved map, so states set above that were not
        // persisted can be replaced.
        managePartList();

        return mCoursePartList;
    }

    public <T> void saveCoursePartItemState(T courseItem) {
        String json;
        // Loads the whole saved map, replaces one entry and writes the map back, so two saves that
        // run at the same time can overwrite each other.
        Map<String, Integer> courseStates = getSavedCourses();
        // Keys are the ContentType name, an underscore and the item's string id, which keeps a
        // video and a PDF that share an id apart.
        if (courseItem instanceof CourseVideo) {
            courseStates.remove(ContentType.VIDEO_CONTENT.name() + "_" + ((CourseVideo) courseItem).getStringId());
            courseStates.put(ContentType.VIDEO_CONTENT.name() + "_" + ((CourseVideo) courseItem).getStringId(), ((CourseVideo) courseItem).state);
        } else if (courseItem instanceof CourseAudio) {
            courseStates.remove(ContentType.AUDIO_CONTENT.name() + "_" + ((CourseAudio) courseItem).getStringId());
            courseStates.put(ContentType.AUDIO_CONTENT.name() + "_" + ((CourseAudio) courseItem).getStringId(), ((CourseAudio) courseItem).state);
        } else {
            // Anything that is neither a CourseVideo nor a CourseAudio is cast to CoursePDF, so
            // other types throw ClassCastException.
            courseStates.remove(ContentType.PDF_CONTENT.name() + "_" + ((CoursePDF) courseItem).getStringId());
            courseStates.put(ContentType.PDF_CONTENT.name() + "_" + ((CoursePDF) courseItem).getStringId(), ((CoursePDF) courseItem).state);
        }
        json = mGson.toJson(courseStates);
        // mCourseId is part of the key, so the course must be set before saving or the entry lands
        // under another course.
        sharedPreferencesManager.putString("partStates" + mCourseId + sharedPreferencesManager.getCurrentIdForLayer(), json);
        // Only the changed flag is set here; observers hear nothing until a later notifyObservers
        // call.
        setChanged();
    }

    /**
     * Returns a fresh map on every call, parsed from the current course's JSON or empty when
     * nothing is saved.
     */
    public Map<String, Integer> getSavedCourses() {
        Map<String, Integer> courseStates;
        String json = sharedPreferencesManager.getString("partStates" + mCourseId + sharedPreferencesManager.getCurrentIdForLayer(), null);
        if (json != null) {
            courseStates = mGson.fromJson(json, new TypeToken<HashMap<String, Integer>>() {
            }.getType());
        } else {
            courseStates = new HashMap<>();
        }
        return courseStates;
    }

    public <T> void unlockNextItem(T processedItem) {
        // Walks free or bought parts in list order, each part's videos, then audio, then PDFs, and
        // changes only the first item found after the processed one.
        boolean processNext = false;
        if (mCoursePartList != null) {
            for (CoursePart item : mCoursePartList) {
                // Locked parts are skipped, so the next item may come from a later part; for
                // example, processing the last video of a part with no audio or PDFs unlocks the
                // first video of the next free or bought part.
                if (item.isFree || item.isBought) {
                    if (item.courseVideoList != null)
                        if (item.courseVideoList.size() > 0)
                            for (CourseVideo videoItem : item.courseVideoList) {
                                // Once the match has been seen, the next item becomes 101 unless
                                // it is already 100, and is persisted; the method returns either
                                // way, so at most one item changes.
                                if (processNext) {
                                    if (videoItem.state != 100) {
                                        videoItem.state = 101;
                                        saveCoursePartItemState(videoItem);
                                    }
                                    return;
                                }
                                // Matching needs both the same type and the same id, so a video
                                // never matches an audio item that shares its id.
                                if (processedItem instanceof CourseVideo && videoItem.id == ((CourseVideo) processedItem).id) {
                                    processNext = true;
                                }
                            }
                    if (item.courseAudioList != null)
                        if (item.courseAudioList.size() > 0)
                            for (CourseAudio audioItem : item.courseAudioList) {
                                if (processNext) {
                                    if (audioItem.state != 100) {
                                        audioItem.state = 101;
                                        saveCoursePartItemState(audioItem);
                                    }
                                    return;
                                }
                                if (processedItem instanceof CourseAudio && audioItem.id == ((CourseAudio) processedItem).id) {
                                    processNext = true;
                                }
                            }
                    if (item.pdfList != null)
                        if (item.pdfList.size() > 0)
                            for (CoursePDF pdfItem : item.pdfList) {
                                if (processNext) {
                                    if (pdfItem.state != 100) {
                                        pdfItem.state = 101;
                                        saveCoursePartItemState(pdfItem);
                                    }
                                    return;
                                }
                                if (processedItem instanceof CoursePDF && pdfItem.id == ((CoursePDF) processedItem).id) {
                                    processNext = true;
                                }
                            }
                }
            }
        }
    }

    // manage unlocking entire partList
    public void managePartList() {
        if (mCoursePartList != null) {
            // The saved map is checked first so that a course with no saved state gets exactly one
            // starting item.
            Map<String, Integer> courseStates = getSavedCourses();

            //if no item states saved
            if (courseStates.size() == 0 && mCoursePartList.size() > 0) {//set first item state and save it
                // The seed goes to the first free or bought part; if there is none, nothing is
                // seeded and every item keeps the state it gets in the loop below.
                CoursePart coursePart = null;
                for (CoursePart item : mCoursePartList) {
                    if (item.isFree || item.isBought) {
                        coursePart = item;
                        break;
                    }
                }
                if (coursePart != null) {
                    // Within that part the first video is preferred, then the first audio, then
                    // the first PDF; only one of them is set to 101 and persisted.
                    if (coursePart.courseVideoList != null && coursePart.courseVideoList.size() > 0
                            && coursePart.courseVideoList.get(0) != null) {
                        coursePart.courseVideoList.get(0).state = 101;
                        saveCoursePartItemState(coursePart.courseVideoList.get(0));
                    } else {
                        if (coursePart.courseAudioList != null && coursePart.courseAudioList.size() > 0
                                && coursePart.courseAudioList.get(0) != null) {
                            coursePart.courseAudioList.get(0).state = 101;
                            saveCoursePartItemState(coursePart.courseAudioList.get(0));
                        } else {
                            if (coursePart.pdfList != null && coursePart.pdfList.size() > 0) {
                                if (coursePart.pdfList.get(0) != null) {
                                    coursePart.pdfList.get(0).state = 101;
                                    saveCoursePartItemState(coursePart.pdfList.get(0));
                                }
                            }
                        }
                    }
                }
            }

            // Reloaded because the seeding step may have just written a new entry that the earlier
            // map does not contain.
            courseStates = getSavedCourses();
            if (mCoursePartList.size() > 0) {
                // Each part's video, audio and PDF lists must be non-null here, as they are used
                // without null checks.
                for (CoursePart coursePart : mCoursePartList) {
                    for (int i = 0; i < coursePart.courseVideoList.size(); i++) {
                        if (coursePart.isFree || coursePart.isBought) {
                            // A finished free or bought part puts every item at 100 and calls
                            // unlockNextItem for each one, which can persist 101 for the item that
                            // follows the part.
                            if (coursePart.finished) {
                                coursePart.courseVideoList.get(i).state = 100;
                                unlockNextItem(coursePart.courseVideoList.get(i));
                            } else {
                                // Otherwise the saved state is used when present; for example, a
                                // saved 101 for a video stays 101, while a video with no saved
                                // entry gets 102.
                                if (courseStates.get(ContentType.VIDEO_CONTENT.name() + "_" + coursePart.courseVideoList.get(i).getStringId()) != null) {
                                    coursePart.courseVideoList.get(i).state = courseStates.get(ContentType.VIDEO_CONTENT.name() + "_" + coursePart.courseVideoList.get(i).getStringId());
                                } else {
                                    coursePart.courseVideoList.get(i).state = 102;
                                }
                            }
                        } else {
                            // Items of parts that are neither free nor bought always get 103,
                            // whatever is saved for them.
                            coursePart.courseVideoList.get(i).state = 103;
                        }
                    }
                    for (int i = 0; i < coursePart.courseAudioList.size(); i++) {
                        if (coursePart.isFree || coursePart.isBought) {
                            if (coursePart.finished) {
                                coursePart.courseAudioList.get(i).state = 100;
                                unlockNextItem(coursePart.courseAudioList.get(i));
                            } else {
                                if (courseStates.get(ContentType.AUDIO_CONTENT.name() + "_" + coursePart.courseAudioList.get(i).getStringId()) != null) {
                                    coursePart.courseAudioList.get(i).state = courseStates.get(ContentType.AUDIO_CONTENT.name() + "_" + coursePart.courseAudioList.get(i).getStringId());
                                } else {
                                    coursePart.courseAudioList.get(i).state = 102;
                                }
                            }
                        } else {
                            coursePart.courseAudioList.get(i).state = 103;
                        }
                    }
                    for (int i = 0; i < coursePart.pdfList.size(); i++) {
                        if (coursePart.isFree || coursePart.isBought) {
                            if (coursePart.finished) {
                                coursePart.pdfList.get(i).state = 100;
                                unlockNextItem(coursePart.pdfList.get(i));
                            } else {
                                if (courseStates.get(ContentType.PDF_CONTENT.name() + "_" + coursePart.pdfList.get(i).getStringId()) != null) {
                                    coursePart.pdfList.get(i).state = courseStates.get(ContentType.PDF_CONTENT.name() + "_" + coursePart.pdfList.get(i).getStringId());
                                } else {
                                    coursePart.pdfList.get(i).state = 102;
                                }
                            }
                        } else {
                            coursePart.pdfList.get(i).state = 103;
                        }
                    }
                }
            }
        }
    }

    /**
     * Always includes the part whose id matches; with onlyNextIsFree, it also adds the first later
     * part whose first video state is 100 to 103 and returns straight away.
     */
    public List<CoursePart> getNextParts(long currentPartId, boolean onlyNextIsFree) {
        List<CoursePart> list = new ArrayList<>();
        if (!(this.mCoursePartList == null)) {
            boolean foundNextItem = false;
            for (CoursePart item : this.mCoursePartList) {
                // The part-found flag is tested before the current part sets it, so the current
                // part is never added a second time, and later parts with no videos are skipped.
                if (onlyNextIsFree && foundNextItem && !(item.courseVideoList == null) && item.courseVideoList.size() > 0) {
                    boolean condition = item.courseVideoList.get(0).state == 100 ||
                            item.courseVideoList.get(0).state == 101 ||
                            item.courseVideoList.get(0).state == 102 ||
                            item.courseVideoList.get(0).state == 103;
                    if (condition) {
                        list.add(item);
                        return list;
                    }
                }
                // Without onlyNextIsFree, every part with this id is added, so the list holds one
                // entry per match, or none when nothing matches.
                if (item.id == currentPartId) {
                    foundNextItem = true;
                    list.add(item);
                }
            }
            // An unknown id or a null part list gives an empty list.
            return list;
        } else {
            return list;
        }
    }

    public boolean isLastVideoInPart(CoursePart coursePart, long currentPageId) {
        // The part's video list must be non-empty, or the last-index lookup throws
        // IndexOutOfBoundsException.
        return coursePart.courseVideoList.get(coursePart.courseVideoList.size() - 1).id == currentPageId;
    }

    public boolean isLastVideoInCourse(long currentPageId) {
        // Only the last part of the course is checked; if it has no videos the answer is false,
        // and no earlier part is considered.
        if (mCoursePartList.get(mCoursePartList.size() - 1).courseVideoList.size() == 0) {
            return false;
        } else {
            return mCoursePartList.get(mCoursePartList.size() - 1).courseVideoList.get(mCoursePartList.get(mCoursePartList.size() - 1).courseVideoList.size() - 1).id == currentPageId;
        }
    }

    public void setIsNewCoursePush(boolean isNewCoursePush) {
        mIsNewCoursePush = isNewCoursePush;
    }

    public boolean isNewCoursePush() {
        return mIsNewCoursePush;
    }

    public void setNewCourseId(long newId) {
        mNewCourseID = newId;
    }

    public long getNewCourseId() {
        return mNewCourseID;
    }

   //============================affiliates============
    public void affiliatesChanged() {
        setChanged();
        notifyObservers(AFFILIATE_MESSAGES_UPDATE);
    }

    public void saveAffiliates(List<Affiliate> affiliates) {
        sharedPreferencesManager.putString("affiliateCache" + sharedPreferencesManager.getCurrentIdForLayer(), new Gson().toJson(affiliates));
    }

    /**
     * return the cached list of affiliates
     */
    public List<Affiliate> getAffiliates() {
        List<Affiliate> affiliates = new ArrayList<>();
        String json = sharedPreferencesManager.getString("affiliateCache" + sharedPreferencesManager.getCurrentIdForLayer(), "");
        if (!TextUtils.isEmpty(json)) {
            try {
                affiliates = new Gson().fromJson(json, new TypeToken<List<Affiliate>>() {
                }.getType());
            } catch (JsonParseException e) {
                affiliates = new ArrayList<>();
            }
        }
        return affiliates;
    }

    void setIntercomInForeground(boolean intercomInForeground) {
        this.intercomInForeground = intercomInForeground;
    }


    public boolean isIntercomInForeground() {
        return intercomInForeground;
    }

    /**
     * Notifies observers that the feed needs a refresh
     */
    public void updateNeedsForProfile() {
        setChanged();
        notifyObservers(FEED_NEEDS_REFRESH);
    }

    /**
     * Notifies observers that the feed reaction list needs a refresh
     */
    public void updateReactionList() {
        setChanged();
        notifyObservers(REACTION_LIST_NEEDS_REFRESH);
    }

    // the last non-empty content list of the part (video, then audio, then pdf) decides the part type
    public <T> boolean isLastItemInCoursePart(CoursePart coursePart, T currentPageId) {
        boolean isVideoPart = coursePart.courseVideoList != null && coursePart.courseVideoList.size() > 0;
        boolean isAudioPart = false;
        boolean isPdfPart = false;
        if (coursePart.courseAudioList != null && coursePart.courseAudioList.size() > 0) {
            isVideoPart = false;
            isAudioPart = true;
        }
        if (coursePart.pdfList != null && coursePart.pdfList.size() > 0) {
            isVideoPart = false;
            isAudioPart = false;
            isPdfPart = true;
        }
        // The item's type must match the part's type; for example, in a part with videos and PDFs
        // the part counts as a PDF part, so even its last video gives false.
        if (currentPageId instanceof CourseVideo && isVideoPart) {
            return coursePart.courseVideoList.get(coursePart.courseVideoList.size() - 1).id == ((CourseVideo) currentPageId).id;
        } else if (currentPageId instanceof CourseAudio && isAudioPart) {
            return coursePart.courseAudioList.get(coursePart.courseAudioList.size() - 1).id == ((CourseAudio) currentPageId).id;
        } else if (currentPageId instanceof CoursePDF && isPdfPart) {
            return coursePart.pdfList.get(coursePart.pdfList.size() - 1).id == ((CoursePDF) currentPageId).id;
        }
        return false;
    }

    public <T> boolean isLastItemInCourse(T currentPageId) {
        // Looks only at the last part's list of the item's own type; an empty list gives false,
        // and the list for that type must be non-null.
        if (currentPageId instanceof CourseVideo && mCoursePartList.get(mCoursePartList.size() - 1).courseVideoList.size() == 0) {
            return false;
        } else if (currentPageId instanceof CourseAudio && mCoursePartList.get(mCoursePartList.size() - 1).courseAudioList.size() == 0) {
            return false;
        } else if (currentPageId instanceof CoursePDF && mCoursePartList.get(mCoursePartList.size() - 1).pdfList.size() == 0) {
            return false;
        } else if (currentPageId instanceof CourseVideo) {
            // Compares ids with the last element of that list, without the part-type rule used by
            // isLastItemInCoursePart.
            return mCoursePartList.get(mCoursePartList.size() - 1).courseVideoList.get(mCoursePartList.get(mCoursePartList.size() - 1).courseVideoList.size() - 1).id == ((CourseVideo) currentPageId).id;
        } else if (currentPageId instanceof CourseAudio) {
            return mCoursePartList.get(mCoursePartList.size() - 1).courseAudioList.get(mCoursePartList.get(mCoursePartList.size() - 1).courseAudioList.size() - 1).id == ((CourseAudio) currentPageId).id;
        } else if (currentPageId instanceof CoursePDF) {
            return mCoursePartList.get(mCoursePartList.size() - 1).pdfList.get(mCoursePartList.get(mCoursePartList.size() - 1).pdfList.size() - 1).id == ((CoursePDF) currentPageId).id;
        }
        return false;
    }

    //Save the state of a course
    public void saveCourseState(String key, int state) {
        String json;
        // Reads and rewrites the whole map, so each save persists every course state under one key
        // per layer id, then notifies COURSE_STATE_UPDATED.
        Map<String, Integer> courseStates = getCourseStates();
        courseStates.remove(key);
        courseStates.put(key, state);
        json = mGson.toJson(courseStates);
        sharedPreferencesManager.putString("courseStates" + sharedPreferencesManager.getCurrentIdForLayer(), json);
        setChanged();
        notifyObservers(COURSE_STATE_UPDATED);
    }

    /**
     * Course states are not tied to mCourseId, unlike item states, so one map holds entries for
     * all courses.
     */
    public Map<String, Integer> getCourseStates() {
        Map<String, Integer> courseStates;
        String json = sharedPreferencesManager.getString("courseStates" + sharedPreferencesManager.getCurrentIdForLayer(), null);
        if (json != null) {
            courseStates = mGson.fromJson(json, new TypeToken<HashMap<String, Integer>>() {
            }.getType());
        } else {
            courseStates = new HashMap<>();
        }
        return courseStates;
    }

    private long getLastCheckInDate() {
        long millis = 0;
        // Stored as milliseconds in decimal text; a missing key gives 0, and text that is not
        // numeric makes Long.valueOf throw NumberFormatException.
        String strMillis = sharedPreferencesManager.getString("lastCheckInDay" + sharedPreferencesManager.getCurrentIdForLayer(), null);
        if (strMillis != null)
            millis = Long.valueOf(strMillis);
        return millis;
    }

    public boolean alreadyCheckedInToday() {
        Calendar calendar = Calendar.getInstance();
        // Today's day of year and year are read before the same Calendar is moved to the last
        // check-in time.
        int today = calendar.get(Calendar.DAY_OF_YEAR);
        int year = calendar.get(Calendar.YEAR);
        calendar.setTimeInMillis(getLastCheckInDate());
        int lastCheckInDay = calendar.get(Calendar.DAY_OF_YEAR);
        int lastCheckInYear = calendar.get(Calendar.YEAR);
        // Year and day are compared separately; for example, a check-in on day 100 when today is
        // day 100 of the same year gives true, and one on day 99 gives false, as does 0, whose
        // year is earlier than the current one.
        return lastCheckInYear >= year && lastCheckInDay >= today;
    }

    public boolean isCourseFinished(String courseId) {
        Map<String, Integer> courseStates = getCourseStates();
        // Starts at 200 so a course with no saved state counts as not finished; only a stored
        // value of 202 makes the result true.
        int courseState = 200;
        if (courseStates.containsKey(courseId)) {
            courseState = courseStates.get(courseId);
        }
        return courseState == 202;
    }
}
