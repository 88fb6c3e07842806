/*
 * Stand-in for io.realm.Realm (Realm Java). The served Realm library needs Android-only native
 * code and a Gradle bytecode step, so this keeps the app's RealmObjects in memory for the life of
 * the process, one store per file path (the app's files folder plus the configuration's name).
 * Writes happen inside transactions, one writer at a time; a transaction that throws is cancelled
 * and the store is put back as it was. Only the members the app calls are here.
 */
package io.realm;

import android.content.Context;
import android.os.Looper;
import android.util.Log;

import java.io.File;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.locks.ReentrantLock;

public class Realm {

    public interface Transaction {
        void execute(Realm realm);

        interface OnSuccess {
            void onSuccess();
        }

        interface OnError {
            void onError(Throwable error);
        }
    }

    /** The rows of one file, shared by every Realm opened on it. */
    static final class Store {
        final Map<Class<?>, List<RealmObject>> tables = new LinkedHashMap<>();
        final RealmSchema schema = new RealmSchema();
        final ReentrantLock writeLock = new ReentrantLock();
        final List<Runnable> afterCommit = new ArrayList<>();
        long version;
        // taken when a transaction begins, put back if it is cancelled
        Map<Class<?>, List<RealmObject>> savedTables;
        Map<RealmObject, Object[]> savedFields;
    }

    private static final Map<String, Store> STORES = new HashMap<>();
    private static File directory;
    private static RealmConfiguration defaultConfiguration;

    private final RealmConfiguration configuration;
    private final Store store;

    private Realm(RealmConfiguration configuration, Store store) {
        this.configuration = configuration;
        this.store = store;
    }

    public static synchronized void init(Context context) {
        directory = context.getApplicationContext().getFilesDir();
        defaultConfiguration = new RealmConfiguration.Builder().build();
    }

    static synchronized File directory() {
        if (directory == null) {
            throw new IllegalStateException("Call `Realm.init(Context)` before creating a RealmConfiguration");
        }
        return directory;
    }

    public static synchronized void setDefaultConfiguration(RealmConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        defaultConfiguration = configuration;
    }

    public static Realm getDefaultInstance() {
        RealmConfiguration configuration;
        synchronized (Realm.class) {
            configuration = defaultConfiguration;
        }
        if (configuration == null) {
            throw new IllegalStateException("Call `Realm.init(Context)` before calling this method.");
        }
        Store store;
        synchronized (Realm.class) {
            store = STORES.get(configuration.path);
            if (store == null) {
                store = new Store();
                store.version = configuration.schemaVersion;
                STORES.put(configuration.path, store);
            }
        }
        store.writeLock.lock();
        try {
            if (configuration.schemaVersion < store.version) {
                throw new IllegalArgumentException("Provided schema version " + configuration.schemaVersion
                        + " is less than last set version " + store.version + ".");
            }
            if (configuration.schemaVersion > store.version) {
                if (configuration.migration == null) {
                    throw new IllegalStateException("Migration is required due to schema version "
                            + store.version + " -> " + configuration.schemaVersion);
                }
                configuration.migration.migrate(new DynamicRealm(store.schema), store.version, configuration.schemaVersion);
                store.version = configuration.schemaVersion;
            }
        } finally {
            store.writeLock.unlock();
        }
        // Each call makes a new Realm over the shared store, unlike Realm, which keeps one
        // reference-counted instance per thread and configuration.
        return new Realm(configuration, store);
    }

    public <E extends RealmObject> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<>(this, clazz);
    }

    @SuppressWarnings("unchecked")
    <E extends RealmObject> List<E> rows(Class<E> clazz) {
        synchronized (store) {
            List<RealmObject> table = store.tables.get(clazz);
            return table == null ? new ArrayList<>() : new ArrayList<>((List<E>) table);
        }
    }

    // ---- transactions

    public void beginTransaction() {
        if (store.writeLock.isHeldByCurrentThread()) {
            throw new IllegalStateException("The Realm is already in a write transaction in " + configuration.path);
        }
        store.writeLock.lock();
        synchronized (store) {
            store.savedTables = new LinkedHashMap<>();
            store.savedFields = new IdentityHashMap<>();
            for (Map.Entry<Class<?>, List<RealmObject>> e : store.tables.entrySet()) {
                store.savedTables.put(e.getKey(), new ArrayList<>(e.getValue()));
                for (RealmObject row : e.getValue()) {
                    store.savedFields.put(row, readFields(row, true));
                }
            }
        }
    }

    public void commitTransaction() {
        checkInTransaction();
        List<Runnable> queued;
        synchronized (store) {
            store.savedTables = null;
            store.savedFields = null;
            queued = new ArrayList<>(store.afterCommit);
            store.afterCommit.clear();
        }
        store.writeLock.unlock();
        // an async transaction's failure is its own, not the committer's
        for (Runnable transaction : queued) {
            transaction.run();
        }
    }

    private void cancelTransaction() {
        checkInTransaction();
        synchronized (store) {
            for (List<RealmObject> table : store.tables.values()) {
                for (RealmObject row : table) {
                    if (!store.savedFields.containsKey(row)) row.store = null;
                }
            }
            store.tables.clear();
            store.tables.putAll(store.savedTables);
            for (Map.Entry<RealmObject, Object[]> e : store.savedFields.entrySet()) {
                writeFields(e.getKey(), e.getValue());
                e.getKey().store = store;
            }
            store.savedTables = null;
            store.savedFields = null;
            store.afterCommit.clear();
        }
        store.writeLock.unlock();
    }

    public void executeTransaction(Transaction transaction) {
        if (!configuration.allowWritesOnUiThread && Looper.myLooper() != null && Looper.myLooper() == Looper.getMainLooper()) {
            throw new IllegalStateException("Running transactions on the UI thread has been disabled.");
        }
        beginTransaction();
        try {
            transaction.execute(this);
            commitTransaction();
        } catch (RuntimeException | Error e) {
            if (store.writeLock.isHeldByCurrentThread()) cancelTransaction();
            throw e;
        }
    }

    /**
     * Runs the transaction apart from the caller's work: at once when the caller is in no
     * transaction of this file, else right after the caller's transaction commits.
     */
    public void executeTransactionAsync(Transaction transaction) {
        executeTransactionAsync(transaction, null, null);
    }

    /** As above, then tells onSuccess once the transaction commits, or onError if it fails. */
    public void executeTransactionAsync(Transaction transaction, Transaction.OnSuccess onSuccess, Transaction.OnError onError) {
        // Unlike Realm, which runs an async transaction on a background thread and reports back
        // through the calling thread's Looper, this runs it on the calling thread, or on the
        // thread that commits the enclosing transaction, and calls onSuccess or onError before it
        // returns.
        if (store.writeLock.isHeldByCurrentThread()) {
            synchronized (store) {
                store.afterCommit.add(() -> executeTransactionAsync(transaction, onSuccess, onError));
            }
            return;
        }
        try {
            executeTransaction(transaction);
        } catch (RuntimeException e) {
            Log.e("Realm", "Async transaction failed", e);
            if (onError != null) onError.onError(e);
            return;
        }
        if (onSuccess != null) onSuccess.onSuccess();
    }

    /** The store lives as long as the process, so closing an instance frees nothing here. */
    public void close() {
    }

    private void checkInTransaction() {
        if (!store.writeLock.isHeldByCurrentThread()) {
            throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
        }
    }

    // ---- writes

    public <E extends RealmObject> E copyToRealm(E object) {
        checkInTransaction();
        if (object == null) {
            throw new IllegalArgumentException("Null objects cannot be copied into Realm.");
        }
        synchronized (store) {
            return copy(object, true, new IdentityHashMap<>());
        }
    }

    public <E extends RealmObject> List<E> copyToRealm(Iterable<E> objects) {
        checkInTransaction();
        List<E> out = new ArrayList<>();
        synchronized (store) {
            Map<Object, Object> done = new IdentityHashMap<>();
            for (E object : objects) {
                out.add(copy(object, true, done));
            }
        }
        return out;
    }

    /** Detached copies, read and changed without a transaction. */
    public <E extends RealmObject> List<E> copyFromRealm(Iterable<E> objects) {
        // Realm refuses objects that are not valid managed objects here, but this stub copies any
        // object it is given, managed or not.
        List<E> out = new ArrayList<>();
        synchronized (store) {
            Map<Object, Object> done = new IdentityHashMap<>();
            for (E object : objects) {
                out.add(copy(object, false, done));
            }
        }
        return out;
    }

    public void delete(Class<? extends RealmObject> clazz) {
        checkInTransaction();
        synchronized (store) {
            List<RealmObject> table = store.tables.remove(clazz);
            if (table != null) {
                for (RealmObject row : table) row.store = null;
            }
        }
    }

    public void deleteAll() {
        checkInTransaction();
        synchronized (store) {
            for (List<RealmObject> table : store.tables.values()) {
                for (RealmObject row : table) row.store = null;
            }
            store.tables.clear();
        }
    }

    // ---- copying by the model classes' own fields

    @SuppressWarnings("unchecked")
    private <E> E copy(E object, boolean managed, Map<Object, Object> done) {
        if (!(object instanceof RealmObject)) return object;
        RealmObject source = (RealmObject) object;
        if (managed && source.store == store) return object;
        Object already = done.get(source);
        if (already != null) return (E) already;
        RealmObject target = newInstance(source.getClass());
        done.put(source, target);
        Object[] values = readFields(source, false);
        for (int i = 0; i < values.length; i++) {
            Object value = values[i];
            if (value instanceof RealmList) {
                RealmList<Object> list = new RealmList<>();
                for (Object item : (RealmList<?>) value) list.add(copy(item, managed, done));
                values[i] = list;
            } else {
                values[i] = copy(value, managed, done);
            }
        }
        writeFields(target, values);
        if (managed) {
            target.store = store;
            Class<?> clazz = target.getClass();
            List<RealmObject> table = store.tables.get(clazz);
            if (table == null) {
                table = new ArrayList<>();
                store.tables.put(clazz, table);
                // A class enters the schema only when its first object is stored, unlike Realm,
                // where every model class is in the schema from the first open.
                if (!store.schema.contains(clazz.getSimpleName())) {
                    RealmObjectSchema schema = store.schema.create(clazz.getSimpleName());
                    for (Field f : fields(clazz)) schema.addField(f.getName(), f.getType());
                }
            }
            table.add(target);
        }
        return (E) target;
    }

    private static RealmObject newInstance(Class<?> clazz) {
        try {
            Constructor<?> constructor = clazz.getDeclaredConstructor();
            constructor.setAccessible(true);
            return (RealmObject) constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(clazz.getName() + " needs a no-argument constructor", e);
        }
    }

    private static final Map<Class<?>, List<Field>> FIELDS = new HashMap<>();

    private static synchronized List<Field> fields(Class<?> clazz) {
        List<Field> list = FIELDS.get(clazz);
        if (list == null) {
            list = new ArrayList<>();
            for (Class<?> c = clazz; c != RealmObject.class && c != null; c = c.getSuperclass()) {
                for (Field f : c.getDeclaredFields()) {
                    int m = f.getModifiers();
                    if (Modifier.isStatic(m) || Modifier.isTransient(m)) continue;
                    f.setAccessible(true);
                    list.add(f);
                }
            }
            FIELDS.put(clazz, list);
        }
        return list;
    }

    static Field field(Class<?> clazz, String name) {
        for (Field f : fields(clazz)) {
            if (f.getName().equals(name)) return f;
        }
        throw new IllegalArgumentException("Invalid query: field '" + name + "' not found in class '" + clazz.getSimpleName() + "'.");
    }

    private static Object[] readFields(RealmObject object, boolean snapshot) {
        List<Field> list = fields(object.getClass());
        Object[] values = new Object[list.size()];
        try {
            for (int i = 0; i < values.length; i++) {
                Object value = list.get(i).get(object);
                // lists are kept by content, so a cancelled transaction can put them back
                values[i] = snapshot && value instanceof RealmList ? new Object[]{value, new ArrayList<>((RealmList<?>) value)} : value;
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        return values;
    }

    @SuppressWarnings("unchecked")
    private static void writeFields(RealmObject object, Object[] values) {
        List<Field> list = fields(object.getClass());
        try {
            for (int i = 0; i < values.length; i++) {
                Object value = values[i];
                if (value instanceof Object[] && ((Object[]) value).length == 2 && ((Object[]) value)[0] instanceof RealmList) {
                    RealmList<Object> realmList = (RealmList<Object>) ((Object[]) value)[0];
                    realmList.clear();
                    realmList.addAll((List<Object>) ((Object[]) value)[1]);
                    value = realmList;
                }
                list.get(i).set(object, value);
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
