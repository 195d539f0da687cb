/*
 * Binds a list of common objects to rows that show only each object's title, reusing row views
 * through a holder kept in the view tag.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import list.BaseListAdapter;

import com.lanbevex.R;
import com.lanbevex.object.common.CommonObject;

import java.util.ArrayList;

public class CommonObjectListAdapter extends BaseListAdapter {

	private Context context;
	private ArrayList<CommonObject> items = new ArrayList<CommonObject>();
	
	public CommonObjectListAdapter(Context context, ArrayList<CommonObject> items) {
		super(context);
		this.context = context;
		this.items = items;
	}
	
	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}
	
	@Override
	public View getView(int position, View view, ViewGroup parent) {

		// A fresh holder is built on every call but kept only when a new row is inflated; recycled
		// rows take their holder from the tag instead.
		ViewHolder holder = new ViewHolder();
		
		if(view == null) {
			
			// inflater is inherited from BaseListAdapter; the layout's own root params are dropped
			// because no parent is passed.
			view = inflater.inflate(R.layout.list_item_common_base, null);
			holder.container = view.findViewById(R.id.ll_container);
			holder.titleView = view.findViewById(R.id.tv_title);
			
			view.setTag(holder);
			
		} else {
			holder = (ViewHolder) view.getTag();
		}
		
		CommonObject item = items.get(position);
		
		holder.titleView.setText(item.getTitle());
		
		return view;
	}
	
	private class ViewHolder {
		
		public LinearLayout container;
		public TextView titleView;
	}
}
