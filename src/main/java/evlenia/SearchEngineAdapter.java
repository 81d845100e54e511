/*
 * RecyclerView adapter that lists SEEntity search engines using a row layout the caller chooses.
 * Each row shows the engine's icon and name, plus a check mark when the engine's URL equals
 * SearchPrefs.nonaryString.
 */
package evlenia;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.cytabex.browser.R;
import com.cytabex.browser.model.SEEntity;

import java.util.List;

public class SearchEngineAdapter extends RecyclerView.Adapter<SearchEngineAdapter.EngineViewHolder> {

    /**
     * Held by reference, not copied, so a caller that changes this list must notify the adapter.
     */
    public List<SEEntity> engines;

    @LayoutRes
    public int layoutId;

    public SearchEngineAdapter(@LayoutRes int layoutId, List<SEEntity> engines){
        this.engines = engines;
        this.layoutId = layoutId;
    }



    @Override
    public void onBindViewHolder(@NonNull EngineViewHolder holder, int position) {
        holder.icon.setImageResource(engines.get(position).getEngineIcon());
        //显示position位对应搜索引擎的图标


        holder.name.setText(engines.get(position).getEngineName());

        // The mark is decided from SearchPrefs.nonaryString at bind time, so rows reflect a change
        // to it only once they are rebound; getEngineUrl must not return null.
        if(engines.get(position).getEngineUrl().equals(SearchPrefs.nonaryString)) //如果搜索引擎与用户已选择的搜索引擎相同
        {
            holder.check.setVisibility(View.VISIBLE);
        }
        else
        {
            // INVISIBLE rather than GONE keeps the mark's space, so checked and unchecked rows
            // line up.
            holder.check.setVisibility(View.INVISIBLE);
        }

    }



    @NonNull
    @Override
    public EngineViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; parent is still
        // passed so the layout params from the XML apply.
        View view = LayoutInflater.from(parent.getContext()).inflate(layoutId,parent,false);
        EngineViewHolder holder = new EngineViewHolder(view);


        return holder;
    }

    @Override
    public int getItemCount() {
        return engines.size();
    }

    public class EngineViewHolder extends RecyclerView.ViewHolder  {
        public AppCompatImageView icon;
        public AppCompatTextView name;
        public AppCompatImageView check;

        public EngineViewHolder(@NonNull View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.wortrbotr);
            name =itemView.findViewById(R.id.rsrrbr);
            check = itemView.findViewById(R.id.tetbotrbr);
        }


    }
}
