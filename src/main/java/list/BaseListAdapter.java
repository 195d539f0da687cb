/*
 * Base for ListView adapters that gives subclasses a LayoutInflater built once from the
 * constructor's Context.
 */
package list;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.BaseAdapter;

public abstract class BaseListAdapter extends BaseAdapter {
    protected LayoutInflater inflater;

    public BaseListAdapter(Context context) {
        this.inflater = LayoutInflater.from(context);
    }
}
