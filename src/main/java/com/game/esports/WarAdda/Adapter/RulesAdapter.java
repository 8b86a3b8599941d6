/*
 * Shows a list of RulesModel entries, one text view per row, with each rule string rendered as
 * HTML. onCreateViewHolder inflates item_rules and the holder binds ItemRulesBinding to it once,
 * so onBindViewHolder only sets text. getItemCount treats a null list as empty.
 */
package com.game.esports.WarAdda.Adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.game.esports.WarAdda.R;
import com.game.esports.WarAdda.databinding.ItemRulesBinding;
import com.game.esports.WarAdda.model.RulesModel;

import java.util.ArrayList;

public class RulesAdapter extends RecyclerView.Adapter<RulesAdapter.holder>{
    Context mContext;
    ArrayList<RulesModel> mlists;

    public RulesAdapter(ArrayList<RulesModel> mlists, Context mContext) {
        this.mContext = mContext;
        this.mlists = mlists;
    }

    @NonNull
    @Override
    public RulesAdapter.holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(mContext).inflate(R.layout.item_rules,parent,false);

        return new holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RulesAdapter.holder holder, int position) {
        //here get the position data
        RulesModel smodel=mlists.get(position);
        // A null rule empties titleTxt, so a recycled holder does not keep the text it showed last.
        if (smodel.getRules()!=null){
            // FROM_HTML_MODE_LEGACY turns the rule's tags into styled text; this fromHtml overload
            // needs API 24 or later.
            holder.binding.titleTxt.setText(Html.fromHtml(smodel.getRules(),Html.FROM_HTML_MODE_LEGACY));
        } else holder.binding.titleTxt.setText("");


    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows, so onBindViewHolder is never asked for an item and never
        // reads mlists.
        if (mlists!=null){
            return mlists.size();
        }else {
            return 0;
        }
    }
    public class holder extends RecyclerView.ViewHolder{
        ItemRulesBinding binding;
        public holder(@NonNull View itemView) {
            super(itemView);
            // bind attaches the generated binding to a view that is already inflated instead of
            // inflating a new one.
            binding=ItemRulesBinding.bind(itemView);

        }
    }
}
