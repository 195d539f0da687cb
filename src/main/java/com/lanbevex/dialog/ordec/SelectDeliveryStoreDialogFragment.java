/*
 * Shows a centred dialog listing the CommonObject entries passed in its arguments, using
 * SelectDeliveryStoreDialogFragmentAdapter for the rows, and returns the tapped entry to the host
 * activity. onAttach stores the host as an ActivityContextProvider. onCreateView binds the views,
 * reads the list and connects the adapter to the click listener. onResume sizes the window. A tap
 * passes the entry at the row's tagged position to onDialogResult and then dismisses, so the host
 * must implement ActivityContextProvider and the arguments must carry the list under
 * "CommonObject".
 */
package com.lanbevex.dialog.ordec;

import callback.ActivityContextProvider;
import listener.ItemClickListener;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lanbevex.R;
import com.lanbevex.adapter.ordec.SelectDeliveryStoreDialogFragmentAdapter;
import com.lanbevex.object.common.CommonObject;

import java.util.ArrayList;

public class SelectDeliveryStoreDialogFragment extends DialogFragment {

    Unbinder unbinder;
    @BindView(R.id.select_delivery_dialog_fragment_recyclerview)
    RecyclerView selectdeliveryDialogFragmentRecyclerview;
    @BindView(R.id.select_delivery_dialog_fragment_title)
    TextView selectdeliveryDialogFragmentTitle;

    private SelectDeliveryStoreDialogFragmentAdapter adapter;
    private ArrayList<CommonObject> commonObjects = new ArrayList<>();
    private ActivityContextProvider listener = null;
    private Context context;
    /**
     * Receives row taps from the adapter; long presses do nothing.
     */
    private ItemClickListener itemClickListener = new ItemClickListener() {
        @Override
        public void onItemLongClick(View view) {

        }

        @Override
        public void onItemClick(View view) {
            // Each row view needs an Integer tag set by the adapter, because a missing tag fails
            // when it is unboxed. The value indexes commonObjects, the same list the adapter
            // displays.
            int position = (int) view.getTag();
            // NO_POSITION means the row has no position; the tap is ignored and the dialog stays open.
            if (position != RecyclerView.NO_POSITION) {
                listener.onDialogResult(commonObjects.get(position));
                dismiss();
            }
        }
    };

    /**
     * If the host activity does not implement ActivityContextProvider, attaching fails with a
     * ClassCastException, so a tap always has somewhere to send its result.
     */
    @Override
    public void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        context = activity;
        try {
            listener = (ActivityContextProvider) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString() + " must implement ICommonListDialog");
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        // The AndroidX Context overload calls the Activity overload when the host is an Activity,
        // and listener is assigned there.
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onCreate(@Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style must be set before the dialog is created, which is why it is applied in
        // onCreate.
        setStyle(STYLE_NORMAL, R.style.SelectDeliveryDialogStyle);
    }

    @Nullable
    @org.jetbrains.annotations.Nullable
    @Override
    public View onCreateView(@NonNull @org.jetbrains.annotations.NotNull LayoutInflater inflater, @Nullable @org.jetbrains.annotations.Nullable ViewGroup container, @Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.select_delivery_dialog_fragment, container, false);
        unbinder = ButterKnife.bind(this, view);

        // The caller must supply arguments holding an ArrayList of CommonObject under this key.
        // Missing arguments or a missing list make this method fail on null.
        commonObjects = (ArrayList<CommonObject>) getArguments().getSerializable("CommonObject");

        selectdeliveryDialogFragmentTitle.setText(context.getString(R.string.ordec_select_delivery_title));
        int products = commonObjects.size();

        adapter = new SelectDeliveryStoreDialogFragmentAdapter(getActivity(), commonObjects);
        adapter.setItemClickListener(itemClickListener);
        selectdeliveryDialogFragmentRecyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        selectdeliveryDialogFragmentRecyclerview.setItemAnimator(new DefaultItemAnimator());
        selectdeliveryDialogFragmentRecyclerview.setAdapter(adapter);
        // With a view cache size of zero, rows leaving the screen are not held in the cache, and
        // the adapter binds them again when they return.
        selectdeliveryDialogFragmentRecyclerview.setItemViewCacheSize(0);

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bound view fields after the view is destroyed; a second unbind on the same
        // binding throws.
        unbinder.unbind();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The dialog's window is available once the fragment resumes. The width is set to 75
        // percent of the display width, for example 1440 px gives 1080 px, and the height wraps
        // the content.
        Window window = getDialog().getWindow();
        Point size = new Point();
        window.getWindowManager().getDefaultDisplay().getSize(size);
        int width = (int) (0.75 * size.x);
        window.setLayout(width,
                WindowManager.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.CENTER);
    }
}
