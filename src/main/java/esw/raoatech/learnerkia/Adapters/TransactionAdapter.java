/*
 * Shows wallet transactions in a RecyclerView, with each row a data-bound trasaction_item. The
 * constructor reads the preferred currency name and the exchange rate from Paper storage once, so
 * rows bound later keep those values even if storage changes afterwards. Binding a row marks it as
 * credit or debit by its transaction type. It then formats the amount in dollars, or for naira
 * multiplies it by the rate first, and finally formats the creation date.
 */
package esw.raoatech.learnerkia.Adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import esw.raoatech.learnerkia.R;
import esw.raoatech.learnerkia.Util.Methods;
import esw.raoatech.learnerkia.databinding.TrasactionItemBinding;
import esw.raoatech.learnerkia.model.Transaction;

import io.paperdb.Paper;

import java.util.List;

public class TransactionAdapter extends RecyclerView.Adapter<TransactionAdapter.TransactionViewHolder> {


    private List<Transaction> transactionList;
    private LayoutInflater layoutInflater;
    /**
     * Null when no currency key is stored; the binder treats null the same as dollars.
     */
    private String preferredCurrency;
    /**
     * Must hold a whole number: the stored text goes through parseInt, which throws on anything
     * else, and a missing key falls back to "0", giving a rate of 0.
     */
    private int exchangeRate;

    public TransactionAdapter(List<Transaction> transactionList) {
        this.transactionList = transactionList;
        this.preferredCurrency = Paper.book().read("CurrentCurrency");
        this.exchangeRate = Integer.parseInt(Paper.book().read("CurrentExchangeRate","0"));
    }

    @NonNull
    @Override
    public TransactionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if(layoutInflater == null){
            layoutInflater = LayoutInflater.from(parent.getContext());
        }

        TrasactionItemBinding binding = DataBindingUtil.inflate(layoutInflater,R.layout.trasaction_item,parent,false);

        return new TransactionViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull TransactionViewHolder holder, int position) {

        holder.bindTransaction(transactionList.get(position));
    }

    @Override
    public int getItemCount() {
        return transactionList.size();
    }

    class TransactionViewHolder extends RecyclerView.ViewHolder {
        private TrasactionItemBinding binding;

        public TransactionViewHolder(TrasactionItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bindTransaction(Transaction transaction){
            binding.setTransaction(transaction);

            // Flushes the binding immediately, so the icon, amount and date set explicitly below
            // are written after it and not replaced by it.
            binding.executePendingBindings();

            // Only the exact strings "wallet deposit" and "referral" count as credits; any other
            // type gets the debit icon, and in the branches below a minus sign.
            if(transaction.getTransaction_type().equals("wallet deposit") || transaction.getTransaction_type().equals("referral")){
                binding.transactionIndicator.setImageResource(R.drawable.ic_credit);
            }else{
                binding.transactionIndicator.setImageResource(R.drawable.ic_debit);
            }
            // The amount arrives as text, and parseDouble throws if it is not numeric.
            double amount = Double.parseDouble(transaction.getAmount());
            // A null currency and "USD (Dollar)" both format the raw amount with "us". A name that
            // matches none of the three branches leaves the amount text as the binding set it.
            if(preferredCurrency == null){
                if(transaction.getTransaction_type().equals("wallet deposit") || transaction.getTransaction_type().equals("referral")){
                    binding.transactionAmount.setText("+ "+ Methods.convertDoubleToPrice(amount,"us"));
                }else{
                    binding.transactionAmount.setText("- "+ Methods.convertDoubleToPrice(amount,"us"));
                }
            }else if(preferredCurrency.equals("USD (Dollar)")){
                if(transaction.getTransaction_type().equals("wallet deposit") || transaction.getTransaction_type().equals("referral")){
                    binding.transactionAmount.setText("+ "+ Methods.convertDoubleToPrice(amount,"us"));
                }else{
                    binding.transactionAmount.setText("- "+ Methods.convertDoubleToPrice(amount,"us"));
                }
            }else if (preferredCurrency.equals("NGN (Naira)")){
                if(transaction.getTransaction_type().equals("wallet deposit") || transaction.getTransaction_type().equals("referral")){
                    // Example: an amount of "12.5" with a rate of 400 passes 5000.0 to the
                    // formatter together with "ng".
                    binding.transactionAmount.setText("+ "+ Methods.convertDoubleToPrice(amount * exchangeRate,"ng"));
                }else{
                    binding.transactionAmount.setText("- "+ Methods.convertDoubleToPrice(amount * exchangeRate,"ng"));
                }
            }
            binding.transactionDate.setText(Methods.convertMongoDate(transaction.getCreated_at()));

        }
    }
}
