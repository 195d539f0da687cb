/*
 * Shows a centred dialog listing the CommonObject entries passed in its arguments, and hands the
 * tapped entry back to the hosting activity. onAttach stores the host as an
 * ActivityContextProvider. onCreateView binds the views through ButterKnife, reads the list and
 * connects the adapter to the click listener. onResume sizes the window. A tap looks up the entry
 * at the row's tagged position, passes it to onDialogResult and closes the dialog, so the host
 * must implement ActivityContextProvider and the arguments must hold the list under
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
import com.lanbevex.adapter.ordec.SelectDeliveryDialogFragmentAdapter;
import com.lanbevex.object.common.CommonObject;

import java.util.ArrayList;

public class SelectDeliveryDialogFragment extends DialogFragment {

    Unbinder unbinder;
    @BindView(R.id.select_delivery_dialog_fragment_recyclerview)
    RecyclerView selectdeliveryDialogFragmentRecyclerview;
    @BindView(R.id.select_delivery_dialog_fragment_title)
    TextView selectdeliveryDialogFragmentTitle;

    private SelectDeliveryDialogFragmentAdapter adapter;
    private ArrayList<CommonObject> commonObjects = new ArrayList<>();
    private ActivityContextProvider listener = null;
    private Context context;
    /**
     * Receives row taps from the adapter; long presses are accepted but do nothing.
     */
    private ItemClickListener itemClickListener = new ItemClickListener() {
        @Override
        public void onItemLongClick(View view) {

        }

        @Override
        public void onItemClick(View view) {
            // The adapter must tag each row view with an Integer position, because a missing tag
            // fails when it is unboxed here. The position indexes commonObjects, which is the same
            // list the adapter was built from.
            int position = (int) view.getTag();
            // A tag of NO_POSITION marks a row with no valid position, so the tap is ignored and
            // the dialog stays open.
            if (position != RecyclerView.NO_POSITION) {
                listener.onDialogResult(commonObjects.get(position));
                dismiss();
            }
        }
    };

    /**
     * A host activity that does not implement ActivityContextProvider makes attaching fail with a
     * ClassCastException, so the dialog can never show without a result receiver.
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
        // On an AndroidX Fragment, super.onAttach(Context) calls the Activity overload when the
        // host is an Activity, and that overload is where listener gets set.
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onCreate(@Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style is set in onCreate because it has to be in place before the dialog is built.
        setStyle(STYLE_NORMAL, R.style.SelectDeliveryDialogStyle);
    }

    @Nullable
    @org.jetbrains.annotations.Nullable
    @Override
    public View onCreateView(@NonNull @org.jetbrains.annotations.NotNull LayoutInflater inflater, @Nullable @org.jetbrains.annotations.Nullable ViewGroup container, @Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.select_delivery_dialog_fragment, container, false);
        unbinder = ButterKnife.bind(this, view);

        // getArguments() must be non-null and hold an ArrayList of CommonObject under this key;
        // otherwise the size call below fails on null. This replaces the empty list the field
        // started with.
        commonObjects = (ArrayList<CommonObject>) getArguments().getSerializable("CommonObject");

        selectdeliveryDialogFragmentTitle.setText(context.getString(R.string.ordec_select_delivery_title));
        int products = commonObjects.size();

        adapter = new SelectDeliveryDialogFragmentAdapter(getActivity(), commonObjects);
        adapter.setItemClickListener(itemClickListener);
        selectdeliveryDialogFragmentRecyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        selectdeliveryDialogFragmentRecyclerview.setItemAnimator(new DefaultItemAnimator());
        selectdeliveryDialogFragmentRecyclerview.setAdapter(adapter);
        // A cache size of zero keeps no off-screen rows in the view cache, so each row that
        // scrolls back into view is bound again by the adapter.
        selectdeliveryDialogFragmentRecyclerview.setItemViewCacheSize(0);

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the ButterKnife-bound fields once the view is gone. Each binding can be unbound
        // only once.
        unbinder.unbind();
    }

    @Override
    public void onResume() {
        super.onResume();
        // By onResume the dialog window exists, so its layout can be changed here. The width is
        // three quarters of the display width, for example 1080 px gives 810 px, and the height
        // follows the content.
        Window window = getDialog().getWindow();
        Point size = new Point();
        window.getWindowManager().getDefaultDisplay().getSize(size);
        int width = (int) (0.75 * size.x);
        window.setLayout(width,
                WindowManager.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.CENTER);
    }
}
