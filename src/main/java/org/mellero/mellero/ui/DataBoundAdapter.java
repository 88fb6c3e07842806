/*
 * RecyclerView adapter for data-binding layouts that routes binding-driven refreshes through the
 * adapter. Each holder's binding gets a rebind callback. When a bound value changes while the list
 * is attached and not laying out, that callback cancels the immediate rebind and posts
 * notifyItemChanged with a private marker payload. onBindViewHolder then calls the subclass's
 * bindItem only for full binds or non-marker payloads, and always runs pending bindings.
 */
package org.mellero.mellero.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.OnRebindCallback;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.mellero.mellero.R;

public abstract class DataBoundAdapter<T extends ViewDataBinding> extends RecyclerView.Adapter<DataBoundAdapter.DataBoundViewHolder<T>> {

	private static final Object DB_PAYLOAD = new Object();
	protected AdapterItemClickListener adapterItemClickListener;

	public void setOnAdapterItemClickListener(AdapterItemClickListener adapterItemClickListener) {
		this.adapterItemClickListener = adapterItemClickListener;
	}

	/**
	 * Rebinds requested by data binding for an attached item are turned into
	 * {@code notifyItemChanged} calls carrying a marker payload, so that
	 * {@code bindItem} is skipped for them and only pending bindings run.
	 */
	private final OnRebindCallback rebindCallback = new OnRebindCallback() {
		@Override
		public boolean onPreBind(ViewDataBinding binding) {
			// While detached or mid-layout, a notify call cannot be made (during layout
			// RecyclerView would throw), so the binding is allowed to rebind directly.
			if (recyclerView == null || recyclerView.isComputingLayout()) {
				return true;
			}
			int childAdapterPosition = recyclerView.getChildAdapterPosition(binding.getRoot());
			if (childAdapterPosition == RecyclerView.NO_POSITION) {
				return true;
			}
			// Returning false cancels this rebind; it runs later from onBindViewHolder through
			// executePendingBindings.
			notifyItemChanged(childAdapterPosition, DB_PAYLOAD);
			return false;
		}
	};

	private RecyclerView recyclerView;

	protected abstract void bindItem(DataBoundViewHolder<T> holder, int position, List<Object> payloads);

	@Override
	public DataBoundViewHolder<T> onCreateViewHolder(ViewGroup parent, int layoutRes) {
		DataBoundViewHolder<T> holder = DataBoundViewHolder.create(parent, layoutRes);
		holder.getBinding().addOnRebindCallback(rebindCallback);
		// The click listener is captured when the holder is created, so a listener set later does
		// not reach holders that already exist.
		holder.setOnItemClickListener(adapterItemClickListener);
		return holder;
	}

	@Override
	public final void onBindViewHolder(DataBoundViewHolder<T> holder, int position, List<Object> payloads) {
		// For example, payloads [marker] skip bindItem, while [] or [marker, other] call it.
		if (payloads.isEmpty() || hasNonDataBindingInvalidate(payloads)) {
			bindItem(holder, position, payloads);
		}
		holder.getBinding().executePendingBindings();
	}

	@Override
	public void onBindViewHolder(DataBoundViewHolder<T> holder, int position) {
		throw new IllegalArgumentException("just overridden to make final.");
	}

	@Override
	public void onAttachedToRecyclerView(RecyclerView recyclerView) {
		this.recyclerView = recyclerView;
	}

	@Override
	public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
		this.recyclerView = null;
	}

	private boolean hasNonDataBindingInvalidate(List<Object> payloads) {
		for (Object obj : payloads) {
			if (obj != DB_PAYLOAD) {
				return true;
			}
		}
		return false;
	}

	public static class DataBoundViewHolder<T extends ViewDataBinding> extends RecyclerView.ViewHolder {
		private final T mBinding;

		private DataBoundViewHolder(T binding) {
			super(binding.getRoot());
			mBinding = binding;
		}

		@SuppressWarnings("unchecked")
		public static <T extends ViewDataBinding> DataBoundViewHolder<T> create(ViewGroup parent, int layoutRes) {
			// A view type of 0 falls back to the dialog_with_image layout.
			if (layoutRes == 0) {
				layoutRes = R.layout.dialog_with_image;
			}
			T binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), layoutRes, parent, false);
			return new DataBoundViewHolder<>(binding);
		}

		/**
		 * Returns the binding untyped; getViewBinding returns the same object typed as T.
		 */
		public ViewDataBinding getBinding() {
			return mBinding;
		}

		public T getViewBinding() {
			return mBinding;
		}

		public void setOnItemClickListener(final AdapterItemClickListener adapterItemClickListener) {
			mBinding.getRoot().setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if (adapterItemClickListener != null) {
						int pos = getAdapterPosition();
						if (pos != RecyclerView.NO_POSITION) { // Ignore clicks on items being deleted
							adapterItemClickListener.onItemClicked(pos);
						}
					}
				}
			});
		}

	}

	public interface AdapterItemClickListener {
		void onItemClicked(int adapterPosition);
	}
}
