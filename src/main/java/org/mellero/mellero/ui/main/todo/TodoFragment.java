package org.mellero.mellero.ui.main.todo;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.List;
import java.util.Observable;
import java.util.Observer;

import org.mellero.mellero.R;
import org.mellero.mellero.data.model.Todo;
import org.mellero.mellero.data.storage.DataManager;
import org.mellero.mellero.data.storage.MelleRoApplication;
import org.mellero.mellero.data.storage.SharedPreferencesManager;
import org.mellero.mellero.ui.view.RecyclerViewWithPlaceholder;
import org.mellero.mellero.util.WidgetHelper;

/**
 * Fragment that displays a list of To Do items.
 */
public class TodoFragment extends Fragment implements Observer {

    /**
     * Request code for the edit launch.
     */
    private static final int REQUEST_CODE_EDIT = 2133;
    /**
     * Milliseconds to wait before applying an edit result.
     */
    private static final int ACTION_DELAY = 500;

    private TodoAdapter mToDoAdapter;
    private RecyclerViewWithPlaceholder mRecyclerView;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Registration outlives the view, so updates can arrive while no view exists; update
        // checks for that.
        super.onCreate(savedInstanceState);
        // Add as observer to data manager
        MelleRoApplication.sDataManager.addObserver(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        boolean needsToSaveTodoList = false;

        // Inflate view
        View view = inflater.inflate(R.layout.fragment_todo, container, false);

        // Set up of the recycler view
        mRecyclerView = (RecyclerViewWithPlaceholder) view.findViewById(R.id.todo_recycler_view);
        mRecyclerView.setEmptyView((ViewStub) view.findViewById(R.id.placeholder_stub));
        mToDoAdapter = new TodoAdapter(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Open the To Do for editing
                startActivityForResult(new Intent(getActivity(), TodoDetailActivity.class)
                        .putExtra(TodoDetailActivity.TO_DO, (Todo) v.getTag()), REQUEST_CODE_EDIT);
            }
        });
        mRecyclerView.setAdapter(mToDoAdapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.updateEmptyView(true);
        mRecyclerView.setPlaceholder(R.drawable.img_placeholder_todo, mRecyclerView.getPlaceholderSpannable(
                getContext().getString(R.string.placeholder_todo), getContext().getString(R.string.placeholder_todo_description)), true);

        // Create default To Do items
        List<Todo> tempListTodos = MelleRoApplication.sDataManager.getTodayTodos(true);
        // The two predefined to-dos are appended to the list returned for today, and only while
        // the flag is unset; the flag is then set to true.
        if (!SharedPreferencesManager.getSharedInstance().getBoolean("todosVersion1.1.0", false)) {
            tempListTodos.add(new Todo(getString(R.string.todo_predefined_2), false));
            tempListTodos.add(new Todo(getString(R.string.todo_predefined_3), false));
            SharedPreferencesManager.getSharedInstance().putBoolean("todosVersion1.1.0", true);
            needsToSaveTodoList = true;
        }
        if (needsToSaveTodoList) {
            // Saves the seeded list and broadcasts a full update to observers.
            MelleRoApplication.sDataManager.saveTodos();
            MelleRoApplication.sDataManager.notifyAllTodosUpdated();
        }
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Clear pending notifications
        List<Todo> todosOfToday = MelleRoApplication.sDataManager.getTodayTodos(false);
        // Dismisses each pending notification, keyed by the to-do's id, first for today's to-dos
        // and then for future ones.
        for(Todo todo : todosOfToday) {
            WidgetHelper.dismissNotification(getContext(), todo.getId());
        }
        List<Todo> futureTodos = MelleRoApplication.sDataManager.getFutureTodos(false);
        for(Todo todo : futureTodos) {
            WidgetHelper.dismissNotification(getContext(), todo.getId());
        }
        // Reloads from the data manager so that changes made while paused are shown.
        mToDoAdapter.loadTodos();
        mRecyclerView.setPlaceholder(R.drawable.img_placeholder_todo, mRecyclerView.getPlaceholderSpannable(
                getContext().getString(R.string.placeholder_todo), getContext().getString(R.string.placeholder_todo_description)), true);
        MelleRoApplication.sDataManager.notifyTodosBadgeUpdated();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Remove as observer to data manager
        MelleRoApplication.sDataManager.deleteObserver(this);
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any returned intent with extras is treated as an edit result; back navigation sets no
        // result, so data is null and nothing happens.
        if (data != null && data.getExtras() != null) {
            // The update waits ACTION_DELAY, 500 ms, after the detail screen returns.
            mRecyclerView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Update the edited item
                    mToDoAdapter.updateTodo((Todo) data.getExtras().getParcelable(TodoDetailActivity.UPDATED_TO_DO));
                    // The edit is saved above; the placeholder needs a context, which a detached
                    // fragment no longer has.
                    if (!isAdded()) {
                        return;
                    }
                    mRecyclerView.setPlaceholder(R.drawable.img_placeholder_todo, mRecyclerView.getPlaceholderSpannable(
                            getContext().getString(R.string.placeholder_todo), getContext().getString(R.string.placeholder_todo_description)), true);
                }
            }, ACTION_DELAY);
        }
    }

    @Override
    public void update(Observable o, Object arg) {
        // Listen to changes in object
        if (isAdded() && mToDoAdapter != null && mRecyclerView != null) {
            // Check the case and act in consequence
            switch ((int) arg) {
                // A full update reloads every row and then refreshes the placeholder.
                case DataManager.TODO_UPDATE_ALL:
                    mToDoAdapter.loadTodos();
                    mRecyclerView.setPlaceholder(R.drawable.img_placeholder_todo, mRecyclerView.getPlaceholderSpannable(
                            getContext().getString(R.string.placeholder_todo), getContext().getString(R.string.placeholder_todo_description)), true);
                    break;
                // A removal only needs the placeholder refreshed.
                case DataManager.TODO_ITEM_REMOVED:
                    mRecyclerView.setPlaceholder(R.drawable.img_placeholder_todo, mRecyclerView.getPlaceholderSpannable(
                            getContext().getString(R.string.placeholder_todo), getContext().getString(R.string.placeholder_todo_description)), true);
                    break;
                case DataManager.TODO_UPDATE:
                    mToDoAdapter.addTodo(MelleRoApplication.sDataManager.getLastAddedTodo());
                    MelleRoApplication.sDataManager.notifyAllTodosUpdated();
                    break;
            }
        }
    }
}
