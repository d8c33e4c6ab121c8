/*
 * Shows up to five uploaded health-record documents, followed by an add tile while fewer than five
 * are held. The list is read from PrescriptionHolder at construction and again in resetDocuments,
 * so callers change the shared list there and then call resetDocuments to redraw. Every row uses
 * one binding: an image upload shows its bitmap with preview and remove icons, a file path shows
 * its file name with a remove icon, and the add tile hides both frames. User actions go out
 * through DocumentActionListener, and the adapter itself never changes the list.
 */
package app.adapter3;

import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.obretia.netmeds.base.model.EHRUploadDocumentModel;
import com.obretia.netmeds.base.model.MStarUploadPrescription;

import java.util.List;

import app.analytics.PrescriptionHolder;
import app.databinding3.TripleIconBinding;
import app.res.LayoutRes;

public class EhrDocumentAdapter extends RecyclerView.Adapter<EhrDocumentAdapter.DocumentViewHolder> {
    /**
     * Reference to the list held by PrescriptionHolder, replaced only in the constructor and
     * resetDocuments; document rows index straight into it.
     */
    private List<EHRUploadDocumentModel> documentList;
    private final DocumentActionListener callback;

    public EhrDocumentAdapter(DocumentActionListener callback) {
        documentList = PrescriptionHolder.getEhrPrescriptions();
        this.callback = callback;
    }

    @Override
    public DocumentViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        TripleIconBinding binding =
                DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()),
                        LayoutRes.adapter_ehr_uploaded_image, viewGroup, false);
        return new DocumentViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull DocumentViewHolder holder, int position) {
        // The add tile is the row just past the last document and exists only below five
        // documents; with 3 documents, position 3 binds the add tile and positions 0 to 2 bind
        // documents.
        if (position == documentList.size() && documentList.size() < 5) {
            holder.bindAddButton();
        } else {
            holder.bindDocument(position);
        }
    }

    /**
     * Re-reads the shared list and redraws every row, since the adapter has no finer-grained
     * notifications; call it after the list in PrescriptionHolder changes.
     */
    public void resetDocuments() {
        documentList = PrescriptionHolder.getEhrPrescriptions();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // One extra row for the add tile below the limit of five: 4 documents give 5 rows, and 5
        // documents also give 5 rows with no tile.
        if (documentList.size() < 5) {
            return documentList.size() + 1;
        } else {
            return documentList.size();
        }
    }

    class DocumentViewHolder extends RecyclerView.ViewHolder {
        TripleIconBinding binding;

        DocumentViewHolder(TripleIconBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Hides both content frames and makes the root layout the tap target that asks the
         * listener to start an upload.
         */
        void bindAddButton() {
            binding.rootLayout.setVisibility(View.VISIBLE);
            binding.secondFrame.setVisibility(View.GONE);
            binding.firstFrame.setVisibility(View.GONE);
            binding.rootLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    callback.onUploadRequested();
                }
            });
        }

        /**
         * Hides the root layout, then shows the image frame when the entry carries an upload
         * prescription, or else the file frame when it carries a document path; the image case
         * wins if both are set.
         */
        void bindDocument(int adapterPosition) {
            EHRUploadDocumentModel documentModel = documentList.get(adapterPosition);
            binding.rootLayout.setVisibility(View.GONE);
            if (documentModel.getUploadPrescription() != null) {
                binding.firstFrame.setVisibility(View.GONE);
                binding.secondFrame.setVisibility(View.VISIBLE);
                MStarUploadPrescription prescription = documentModel.getUploadPrescription();
                // Setting null clears a bitmap left over from the row this holder showed before.
                if (prescription.getBitmapImage() != null) {
                    binding.firstIcon.setImageBitmap(prescription.getBitmapImage());
                } else {
                    binding.firstIcon.setImageBitmap(null);
                }
                // The bitmap is read at tap time, so the listener may receive null.
                binding.firstIcon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        callback.onImagePreviewRequested(prescription.getBitmapImage());
                    }
                });
                binding.thirdIcon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Passes the position captured at bind time, so it refers to the list as
                        // it stood when this row was last bound.
                        if (callback != null)
                            callback.onDocumentRemoveRequested(adapterPosition);
                    }
                });
            } else if (documentModel.getUploadDocumentPath() != null) {
                binding.firstFrame.setVisibility(View.VISIBLE);
                binding.secondFrame.setVisibility(View.GONE);
                // Shows only the text after the last slash, e.g. "docs/a.pdf" shows "a.pdf"; with
                // no slash lastIndexOf gives -1, so the whole path is shown.
                binding.titleText.setText(documentModel.getUploadDocumentPath()
                        .substring(documentModel.getUploadDocumentPath().lastIndexOf("/") + 1));
                binding.secondIcon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        callback.onDocumentRemoveRequested(adapterPosition);
                    }
                });
            }
        }
    }

    /**
     * Receives row actions; the adapter only reports them, leaving any list change and the later
     * resetDocuments call to the implementer.
     */
    public interface DocumentActionListener {
        void onUploadRequested();

        void onDocumentRemoveRequested(int documentPosition);

        void onImagePreviewRequested(Bitmap prescription);
    }
}
