/*
 * Fills certificate cards with the certificate picture and its exam name, loading the image by
 * URL. Both tap handlers forward straight to the listener given at construction. The picture tap
 * hands over the whole card view, not just the image. The download tap hands over the tapped view
 * and the certificate URL.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calravex.bean.MyMedalBean;
import com.calravex.cloud.R;

import java.util.List;

/**
 * The user's certificates: each card shows the certificate picture and its exam's name. Tapping
 * the picture asks to save the card (image); the download choice opens the share sheet for the
 * certificate's URL (download).
 */
public class CertificateAdapter extends RecyclerView.Adapter<CertificateAdapter.ViewHolder> {
    private final Context context;
    private final List<MyMedalBean> certificates;
    /**
     * Called without a null check in both click handlers, so it must be non-null.
     */
    private final CertificateListener listener;

    public interface CertificateListener {
        void download(View view, String status);

        void image(View cardView);
    }

    public CertificateAdapter(Context context, List<MyMedalBean> certificates, CertificateListener listener) {
        this.context = context;
        this.certificates = certificates;
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_my_certificate, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        MyMedalBean certificate = certificates.get(position);
        ImageLoader.loadImage(context, certificate.getCertificateUrl(), holder.picture);
        holder.name.setText(certificate.getTestName());
        // Passes the card container rather than the tapped picture, so the receiver gets the whole
        // card.
        holder.picture.setOnClickListener(v -> listener.image(holder.card));
        // The certificate URL is passed as the interface's status argument.
        holder.download.setOnClickListener(v -> listener.download(v, certificate.getCertificateUrl()));
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so onBindViewHolder is never asked to read from it.
        return certificates == null ? 0 : certificates.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final View card;
        final ImageView picture;
        final TextView name;
        final View download;

        ViewHolder(View itemView) {
            super(itemView);
            card = itemView.findViewById(R.id.item_layout);
            picture = itemView.findViewById(R.id.im_certificate);
            name = itemView.findViewById(R.id.tv_name);
            download = itemView.findViewById(R.id.download);
        }
    }
}
