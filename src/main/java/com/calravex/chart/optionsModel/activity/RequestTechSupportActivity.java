/*
 * Drives one form screen that either files a support ticket (type 0) or creates or edits an RMA
 * application (any other type, with an RmaDetailsBean extra when editing). onCreate inflates the
 * binding and asks the presenter for product categories; initActionBar then reads the extras,
 * switches views for the mode and prefills from the RMA bean, and initView wires the listeners and
 * adapters. Presenter results come back through the RequestTechSupportView callbacks, which fill
 * the picker and search lists. The search dialog, the pickers and initEdit set the selection
 * fields that the submit button reads. Uploaded files reach attachmentsBean through the static
 * FileUploader listener, and serial number rows are joined into serial_number with invalid and
 * duplicate counters that block submission.
 */
package com.calravex.chart.optionsModel.activity;

import unnamed.DividerItemDecoration;
import com.gyf.immersionbar.ImmersionBar;
import com.kongzue.dialogx.dialogs.CustomDialog;
import com.kongzue.dialogx.interfaces.OnBindView;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.libraries.places.api.net.PlacesClient;
import com.google.gson.Gson;
import com.kongzue.dialogx.interfaces.BaseDialog;
import com.calravex.base.BaseActivity;
import com.calravex.bean.AttachmentsBean;
import com.calravex.bean.RmaDetailsBean;
import com.calravex.bean.SubmitDataBean;
import com.calravex.bean.TicketProductCategoryBean;
import com.calravex.bean.TicketTypeBean;
import com.calravex.bean.TpcProductModelListBean;
import com.calravex.bean.UserInfoBean;
import com.calravex.cloud.R;
import com.calravex.config.ConfigServer;
import com.calravex.presenter.RequestTechSupportPre;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.AttachmentAdapter;
import com.kongzue.dialogx.interfaces.OnBindView;
import unnamed.DensityUtils;
import unnamed.EditTextListAdapter;
import unnamed.FileTypeUtils;
import unnamed.FileUploader;
import unnamed.HtmlTextLoader;
import unnamed.ImageVideoSelectUtils;
import unnamed.KeyboardUtils;
import unnamed.LogUtils;
import unnamed.NumberFormatter;
import unnamed.OptionPickerDialog;
import unnamed.ProductModelAdapter;
import unnamed.RequestTechSupportBinding;
import unnamed.RequestTechSupportView;
import unnamed.SerializableUtils;
import unnamed.ToastUtils;
import unnamed.UserSessionStore;
import unnamed.ZoomPicturePopup;

public class RequestTechSupportActivity
		extends BaseActivity<RequestTechSupportPre>
		implements RequestTechSupportView {
	/**
	 * Category names filled by resultTicketProductCategory, where empty names are skipped; read by
	 * the category picker in product_category.
	 */
	private final List<String> productCategoryArray = new ArrayList<>();
	/**
	 * Model names from resultTpcProductList; being non-empty is what lets the model picker open.
	 */
	private final List<String> productModelArray = new ArrayList<>();
	/**
	 * In ticket mode this holds the names from resultTicketType; in RMA mode ticket_type replaces
	 * it with the two warranty labels.
	 */
	private final List<String> ticketTypeArray = new ArrayList<>();
	private AttachmentAdapter imageListAdapter;
	private FileUploader.UploadListener uploadListener;
	/**
	 * Search results shown by ProductModelAdapter. The list is only cleared and refilled in place,
	 * never replaced, so the adapter, which was given this same instance, sees each change.
	 */
	private List<TpcProductModelListBean> tpcProductModelListBean = new ArrayList<>();
	private List<TicketProductCategoryBean> ticketProductCategoryBeans = new ArrayList<>();
	private List<TicketTypeBean> ticketTypeBeans = new ArrayList<>();
	/**
	 * Comma-joined attachment URLs, rebuilt by setFileUrl on every submit press.
	 */
	private String file_url = null;
	private ProductModelAdapter productModelAdapter;
	private PlacesClient placesClient;
	/**
	 * Selected category id, set together with productCategoryName and productModels by a search
	 * pick or by initEdit.
	 */
	private int productCategoryId;
	private ImageVideoSelectUtils imageVideoSelectUtils;
	/**
	 * Final because AttachmentAdapter is built on this same list; the upload buttons allow at most
	 * 5 entries.
	 */
	private final List<AttachmentsBean> attachmentsBean = new ArrayList<>();
	/**
	 * Set to 0 by the image button and 1 by the video button before the picker opens; generate_url
	 * reads it for the image flag.
	 */
	private int attachmentsType;
	/**
	 * Null until the picker is used. In ticket mode it is an index into ticketTypeBeans; in RMA
	 * mode it is the warranty status, 0 for warranty period and 1 for beyond.
	 */
	private Integer ticketType;
	private String productCategoryName;
	private String productModels;
	private int spinner_width;
	/**
	 * Non-null only when an existing RMA is being edited; this chooses the update path on submit.
	 */
	private RmaDetailsBean rmaDetailsBeans;
	private int type = 0;
	/**
	 * One string per serial number input row; the adapter listener swaps in the list it reports.
	 */
	private List<String> serial_number_list = new ArrayList<>();
	/**
	 * Non-empty rows joined with commas, or null when every row is blank.
	 */
	private String serial_number = null;
	private EditTextListAdapter editViewAdapter;
	/**
	 * Both counters are recomputed on every serial row edit, and submit is refused while either is
	 * non-zero.
	 */
	private int notCompliant = 0;
	private int identical = 0;
	private RequestTechSupportBinding binding;

	@SuppressLint("NotifyDataSetChanged")
	private void generate_url(String fileName, String title) {
		AttachmentsBean attachmentsBean1 = new AttachmentsBean();
		attachmentsBean1.setType(attachmentsType);
		attachmentsBean1.setImage(attachmentsType == 0);
		attachmentsBean1.setFileUrl(fileName);
		attachmentsBean1.setTitle(title);
		// The type from FileTypeUtils overwrites the one set from attachmentsType two lines up, so
		// attachmentsType only decides the image flag.
		attachmentsBean1.setType(FileTypeUtils.getFileType(fileName));
		attachmentsBean.add(attachmentsBean1);
		LogUtils.log("-------attachmentsBean---------" + new Gson().toJson(attachmentsBean));
		// The adapter exists only after initView, so the null check covers an upload result that
		// arrives earlier.
		if (imageListAdapter != null) {
			imageListAdapter.notifyDataSetChanged();
		}
	}

	/**
	 * Registers this screen's listener on the static FileUploader. Progress and failure events go
	 * to the progress display of imageVideoSelectUtils, and a finished chat upload adds an
	 * attachment through generate_url.
	 */
	private void initAWS() {
		FileUploader.init();
		// The listener is kept in a field so onDestroy can tell whether FileUploader still holds
		// this screen's listener.
		FileUploader.setUploadListener(uploadListener = new FileUploader.UploadListener() {
			@Override
			public void uploadSuccess(String fileName) {

			}

			@Override
			public void downloadSuccess(File file) {
				LogUtils.log("-------下载成功---------");
			}

			@Override
			public void uploadFailed() {
				LogUtils.log("-------上传失败---------");
				// The progress display is closed before the toast so the failure message is not
				// hidden behind it.
				imageVideoSelectUtils.dismissProgress();
				showToast(getString(R.string.upload_failed));
			}

			@Override
			public void uploadProgress(long result) {
				LogUtils.log("---上传进度---：" + result + "%");
				imageVideoSelectUtils.updateProgress(result);
			}

			@Override
			public void downloadFailed() {

			}

			@Override
			public void uploadChatSuccess(String fileName, File file, int size, String time) {
				LogUtils.log(file.getName() + "-------上传成功---------：" + fileName);
				imageVideoSelectUtils.dismissProgress();
				generate_url(fileName, file.getName());
			}

			@Override
			public void uploadChatFailed(int result) {

			}

			@Override
			public void uploadChatProgress(long result, int size) {

			}
		});
	}

	/**
	 * Needs binding and mPresenter in place, which onCreate provides before calling it. It reads
	 * the intent extras and shows the views for the chosen mode.
	 */
	private void initActionBar() {
		imageVideoSelectUtils = new ImageVideoSelectUtils(this);
		// Null when no bean was passed, which means a new form rather than an edit.
		rmaDetailsBeans = (RmaDetailsBean) SerializableUtils.cast(getIntent().getSerializableExtra(RmaDetailsBean.class.getName()));
		type = getIntent().getIntExtra("type", 0);
		TextView tvTitleCenter = findViewById(R.id.tv_title_center);
		if (type == 0) {
			// Only ticket mode needs the user's name for the apply field and the list of ticket
			// types.
			mPresenter.getUserInfo();
			mPresenter.getTicketType();
			tvTitleCenter.setText(getString(R.string.request_tech_support));
			binding.layoutSubject.setVisibility(View.VISIBLE);
			binding.layoutApplyName.setVisibility(View.VISIBLE);
			binding.layoutFaultPhenomenon.setVisibility(View.GONE);
			binding.tvTicketTypeLabel.setText(getString(R.string.ticket_type));

			binding.viewRmaOnly.setVisibility(View.GONE);
			binding.viewTicketOnly.setVisibility(View.VISIBLE);

			binding.layoutUploadTips.setVisibility(View.GONE);

			binding.btnSubmit.setText(R.string.submit_a_ticket);

			binding.layoutRmaNotice.setVisibility(View.GONE);

			// Starts the serial list with one blank row so a single input field is shown.
			serial_number_list.add("");

		} else {
			// A new RMA starts with one blank row; an edit gets its rows from the stored serials
			// in initEdit.
			if (rmaDetailsBeans == null) {
				tvTitleCenter.setText(getString(R.string.rma_application));
				serial_number_list.add("");
			} else {
				tvTitleCenter.setText(getString(R.string.rma_edit));
			}

			binding.layoutSubject.setVisibility(View.GONE);
			binding.layoutApplyName.setVisibility(View.GONE);
			binding.layoutFaultPhenomenon.setVisibility(View.VISIBLE);
			binding.tvTicketTypeLabel.setText(getString(R.string.warranty_status));

			binding.viewRmaOnly.setVisibility(View.VISIBLE);
			binding.viewTicketOnly.setVisibility(View.GONE);

			binding.layoutUploadTips.setVisibility(View.VISIBLE);
			binding.tvUploadTips.setText(getString(R.string.please_upload_the_pictures_containing_product_sn_and_fault_video));

			binding.btnSubmit.setText(R.string.submit);

			binding.layoutRmaNotice.setVisibility(View.VISIBLE);

		}
		ImageView ivTitleLeft = findViewById(R.id.iv_title_left);
		ivTitleLeft.setOnClickListener(v -> finish());
		// Mirrors the back arrow so it points the right way in the right-to-left layout.
		if (ConfigServer.IS_ARABIC) {
			ivTitleLeft.setScaleX(-1f);
		}
		// Runs before initView creates the adapters, so the notify calls in initEdit are skipped
		// and the adapters start from the already filled lists.
		initEdit();
	}

	/**
	 * Prefills the form from the RMA being edited; it does nothing for a new form.
	 */
	@SuppressLint({"NotifyDataSetChanged", "SetTextI18n"})
	private void initEdit() {
		if (rmaDetailsBeans == null) {
			return;
		}
		if (!TextUtils.isEmpty(rmaDetailsBeans.getFaultPhenomenon())) {
			binding.etFaultPhenomenon.setText(rmaDetailsBeans.getFaultPhenomenon());
		}
		if (!TextUtils.isEmpty(rmaDetailsBeans.getProductSn())) {
			// The stored serials are split on commas into rows, so "AB1,CD2" becomes two input
			// rows.
			String[] split = rmaDetailsBeans.getProductSn().split(",");
			serial_number_list.addAll(Arrays.asList(split));
			if (editViewAdapter != null) {
				editViewAdapter.notifyDataSetChanged();
			}
		}

		if (!TextUtils.isEmpty(rmaDetailsBeans.getDescribeContent())) {
			// HTML content is rendered through HtmlTextLoader with a link movement method so its
			// links respond to taps; plain text is set as it is.
			if (!NumberFormatter.containsHtml(rmaDetailsBeans.getDescribeContent())) {
				binding.etDescribeContent.setText(rmaDetailsBeans.getDescribeContent());
			} else {
				binding.etDescribeContent.setMovementMethod(LinkMovementMethod.getInstance());
				HtmlTextLoader.from(rmaDetailsBeans.getDescribeContent()).into(binding.etDescribeContent);
			}
		}
		// Only the label is set here. ticketType stays null, so the update keeps the bean's status
		// unless the user picks again.
		if (rmaDetailsBeans.getWarrantyStatus() == 0) {
			binding.tvTicketType.setText(getString(R.string.warranty_period));
		} else {
			binding.tvTicketType.setText(getString(R.string.beyond_warranty_period));
		}
		// The selection is restored only when both a category name and a model exist; submit
		// writes these values back to the bean.
		if (!TextUtils.isEmpty(rmaDetailsBeans.getProductCategoryName()) &&
				!TextUtils.isEmpty(rmaDetailsBeans.getProductModel())) {
			productModels = rmaDetailsBeans.getProductModel();
			productCategoryId = rmaDetailsBeans.getProductCategoryId();
			productCategoryName = rmaDetailsBeans.getProductCategoryName();
			binding.tvProductSearch.setText(productCategoryName + " < " + productModels);
		}

		// Replaces the attachments with one entry per comma-separated URL. A URL ending in "jpeg"
		// gets type 0 and any other gets type 1, so "a.jpeg,b.mp4" gives types 0 and 1.
		if (!TextUtils.isEmpty(rmaDetailsBeans.getFiles())) {
			attachmentsBean.clear();
			LogUtils.log("-----bean.getFiles()-----:" + rmaDetailsBeans.getFiles());
			String[] split1 = (rmaDetailsBeans.getFiles()).split(",");
			for (String s : split1) {
				AttachmentsBean _attachmentsBean = new AttachmentsBean();
				_attachmentsBean.setFileUrl(s);
				if (s.endsWith("jpeg")) {
					_attachmentsBean.setType(0);
				} else {
					_attachmentsBean.setType(1);
				}
				attachmentsBean.add(_attachmentsBean);
			}
			if (imageListAdapter != null) {
				imageListAdapter.notifyDataSetChanged();
			}
		}
	}

	@SuppressLint({"NotifyDataSetChanged", "SetTextI18n"})
	private void initView() {
		initAWS();
		binding.tvAccount.setText(UserSessionStore.getAccount());
		// file_url is rebuilt first. Serial validity and duplicate checks come next and apply to
		// both the new and the edit paths.
		binding.btnSubmit.setOnClickListener(v -> {
			// Newlines become "<br>" here and spaces become "&nbsp;" just before sending. For
			// example, "a b\nc" is sent as "a&nbsp;b<br>c".
			String s = binding.etDescribeContent.getText().toString().replaceAll("\n", "<br>");
			file_url = setFileUrl();
			if (notCompliant != 0) {
				ToastUtils.showToast(this, getString(R.string.product_sn_should_contain_letters_and_numbers));
				return;
			}
			if (identical != 0) {
				ToastUtils.showToast(this, getString(R.string.this_product_sn_already_exists_and_cannot_be_submitted_again));
				return;
			}

			// A new submission needs serials, a category, a model and a ticket type or warranty
			// choice before its mode-specific checks run.
			if (rmaDetailsBeans == null) {
				if (TextUtils.isEmpty(serial_number) ||
						TextUtils.isEmpty(productCategoryName) ||
						TextUtils.isEmpty(productModels) ||
						ticketType == null) {
					ToastUtils.showToast(this, getString(R.string.please_fill_in_the_blanks_first));
				} else {
					SubmitDataBean submitDataBean = new SubmitDataBean();
					if (type == 0) {
						if (binding.etSubject.getText().length() <= 0 ||
								binding.etApplyName.getText().length() <= 0 ||
								binding.etDescribeContent.getText().length() <= 0) {
							ToastUtils.showToast(this, getString(R.string.please_fill_in_the_blanks_first));
							return;
						}
						submitDataBean.setApplyName(binding.etApplyName.getText().toString());
						// ticketType is the picker position, which is used here to pick the bean
						// whose id is sent.
						submitDataBean.setTicketTypeId(ticketTypeBeans.get(ticketType).getId());

						submitDataBean.setSubject(binding.etSubject.getText().toString());
					} else {
						if (binding.etFaultPhenomenon.getText().length() <= 0) {
							ToastUtils.showToast(this, getString(R.string.please_fill_in_the_blanks_first));
							return;
						}
						// An RMA needs at least one attachment. A result of 1 from isImage_Video
						// asks for a video and 2 asks for pictures; 3 and 0 both pass.
						if (attachmentsBean.isEmpty()) {
							ToastUtils.showToast(this, getString(R.string.please_fill_in_the_blanks_first));
							return;
						}
						if (isImage_Video() == 1) {
							ToastUtils.showToast(this, getString(R.string.please_upload_fault_video));
							return;
						}
						if (isImage_Video() == 2) {
							ToastUtils.showToast(this, getString(R.string.please_upload_the_pictures_containing_product_sn));
							return;
						}
						submitDataBean.setFaultPhenomenon(binding.etFaultPhenomenon.getText().toString());
						submitDataBean.setWarrantyStatus(ticketType);
					}

					submitDataBean.setProductCategoryId(productCategoryId);
					submitDataBean.setProductCategoryName(productCategoryName);
					submitDataBean.setProductModel(productModels);
					submitDataBean.setProductSn(serial_number);
					submitDataBean.setDescribeContent(s.replaceAll(" ", "&nbsp;"));
					submitDataBean.setFileListBeans(attachmentsBean);
					if (type == 0) {
						mPresenter.ticketApply(submitDataBean);
					} else {
						mPresenter.ticketRmaApply(submitDataBean);
					}
				}
			} else {
				// On edit, the category, model, warranty status and files are written only when
				// they have a value, so fields left unset keep the bean's earlier values. Fault
				// text, serials and description are always overwritten.
				LogUtils.log("-----rmaDetailsBeans-------:" + new Gson().toJson(rmaDetailsBeans));
				if (!TextUtils.isEmpty(productCategoryName) && !TextUtils.isEmpty(productModels)) {
					rmaDetailsBeans.setProductCategoryId(productCategoryId);
					rmaDetailsBeans.setProductCategoryName(productCategoryName);
					rmaDetailsBeans.setProductModel(productModels);
				}
				if (ticketType != null) {
					rmaDetailsBeans.setWarrantyStatus(ticketType);
				}
				// file_url is null when there are no attachments, so the stored files stay as they
				// were.
				if (!TextUtils.isEmpty(file_url)) {
					rmaDetailsBeans.setFiles(file_url);
				}
				rmaDetailsBeans.setFaultPhenomenon(binding.etFaultPhenomenon.getText().toString());
				rmaDetailsBeans.setProductSn(serial_number);
				rmaDetailsBeans.setDescribeContent(s.replaceAll(" ", "&nbsp;"));

				mPresenter.ticketRmaUpdate(rmaDetailsBeans);
			}

		});
		// Refuses a sixth file. Upload type 2 and attachmentsType are set before the picker opens
		// because the upload result is handled later in the listener.
		binding.btnUploadImage.setOnClickListener(v -> {
			if (attachmentsBean.size() < 5) {
				FileUploader.setUploadType(BaseDialog.getContext(), 2);
				attachmentsType = 0;
				imageVideoSelectUtils.showPhotoMenu();
				InputMethodManager imm = (InputMethodManager)
						getSystemService(Context.INPUT_METHOD_SERVICE);
				// The keyboard is hidden so it does not cover the picker menu.
				imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
			} else {
				ToastUtils.showToast(this, getString(R.string.upload_up_to_5_files));
			}
		});

		binding.btnUploadVideo.setOnClickListener(v -> {
			if (attachmentsBean.size() < 5) {
				FileUploader.setUploadType(BaseDialog.getContext(), 2);
				attachmentsType = 1;
				imageVideoSelectUtils.showVideoMenu();
				InputMethodManager imm = (InputMethodManager)
						getSystemService(Context.INPUT_METHOD_SERVICE);
				imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
			} else {
				ToastUtils.showToast(this, getString(R.string.upload_up_to_5_files));
			}
		});
		// Opens the category picker; choosing a category requests its models, and those open the
		// model picker when they arrive.
		binding.layoutProductCategory.setOnClickListener(v -> {
			InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
			imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
			product_category();
		});
		binding.layoutProductModel.setOnClickListener(v -> {
			InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
			imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
			// Models exist only after a category has been chosen and its list has come back.
			if (productModelArray.size() > 0) {
				product_model();
			} else {
				ToastUtils.showToast(this, getString(R.string.please_select_the_category_first));
			}
		});
		binding.tvProductSearch.setOnClickListener(v -> {
			// Clears the old results so the dialog opens with an empty list.
			tpcProductModelListBean.clear();
			showSearchDialog();
		});

		binding.layoutTicketType.setOnClickListener(v -> {
			InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
			imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
			ticket_type();
		});

		binding.rvAttachments.removeAllViews();
		binding.rvAttachments.removeAllViewsInLayout();
		binding.rvAttachments.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
		imageListAdapter = new AttachmentAdapter(this, attachmentsBean, 0);
		// onItemClick removes the attachment at that position. check opens the zoom popup on the
		// URL when its second argument is 0 and plays the URL as video for any other value.
		imageListAdapter.setListener(new AttachmentAdapter.AttachmentListener() {
			@Override
			public void onItemClick(int position) {
				attachmentsBean.remove(position);
				if (imageListAdapter != null) {
					imageListAdapter.notifyDataSetChanged();
				}
			}

			@Override
			public void check(String test, int position) {
				if (position == 0) {
					showZoomPictureDialog(binding.rvAttachments, test);
				} else {
					LogUtils.log("----播放视频----：" + test);
					playVideo(test);
				}
			}
		});
		binding.rvAttachments.setAdapter(imageListAdapter);

		// Nested scrolling is off so the rows scroll together with the page and not on their own.
		binding.rvSerialNumbers.setLayoutManager(new LinearLayoutManager(BaseDialog.getContext()));
		binding.rvSerialNumbers.setNestedScrollingEnabled(false);
		editViewAdapter = new EditTextListAdapter(BaseDialog.getContext(), serial_number_list);
		binding.rvSerialNumbers.setAdapter(editViewAdapter);
		// Rebuilds the comma-separated serial number and counts invalid and duplicate entries
		editViewAdapter.setListener(serial_number_list -> {
			// Takes the list the adapter reports, so later additions by the add button go to that
			// list.
			RequestTechSupportActivity.this.serial_number_list = serial_number_list;
			// All three results are reset on each call. For example, rows "AB1", "" and "CD2" give
			// serial_number "AB1,CD2".
			identical = 0;
			notCompliant = 0;
			serial_number = null;
			for (int i = 0; i < serial_number_list.size(); i++) {
				if (!TextUtils.isEmpty(serial_number_list.get(i))) {
					if (!NumberFormatter.isValidSerial(serial_number_list.get(i))) {
						notCompliant++;
					}
					if (TextUtils.isEmpty(serial_number)) {
						serial_number = serial_number_list.get(i);
					} else {
						serial_number = serial_number.concat(",").concat(serial_number_list.get(i));
					}

				}

				String id = serial_number_list.get(i);
				// Every pair of equal rows counts once. Three equal rows give identical = 3; blank
				// rows, which the join skips, count for nothing.
				for (int j = i + 1; j < serial_number_list.size(); j++) {
					if (!TextUtils.isEmpty(id) && id.equals(serial_number_list.get(j))) {
						identical++;
					}
				}
			}

			if (identical != 0) {
				binding.tvSnDuplicate.setVisibility(View.VISIBLE);
			} else {
				binding.tvSnDuplicate.setVisibility(View.GONE);
			}
			if (notCompliant != 0) {
				binding.tvSnNotCompliant.setVisibility(View.VISIBLE);
			} else {
				binding.tvSnNotCompliant.setVisibility(View.GONE);
			}
		});
		binding.btnAddSerialNumber.setOnClickListener(v -> {
			// Allows at most 20 serial rows; extra taps do nothing.
			if (serial_number_list.size() < 20) {
				binding.rvSerialNumbers.removeAllViews();
				serial_number_list.add("");
				if (editViewAdapter != null) {
					editViewAdapter.notifyDataSetChanged();
				}
			}
		});
		// Posting defers the read until after layout, when getWidth returns the measured width and
		// not 0.
		binding.tvProductSearch.post(() -> spinner_width = binding.tvProductSearch.getWidth());
	}

	/**
	 * Returns 1 if only category-1 files are attached, 2 if only category-2 files,
	 * 3 if both, otherwise 0.
	 */
	private int isImage_Video() {
		if (attachmentsBean == null) {
			return 0;
		}
		boolean hasImage = false;
		boolean hasVideo = false;

		// Each URL is classified by FileTypeUtils.getFileCategory; categories other than 1 and 2
		// set neither flag.
		for (int i = 0; i < attachmentsBean.size(); i++) {
			if (FileTypeUtils.getFileCategory(attachmentsBean.get(i).getFileUrl()) == 1) {
				hasImage = true;
			} else if (FileTypeUtils.getFileCategory(attachmentsBean.get(i).getFileUrl()) == 2) {
				hasVideo = true;
			}
		}

		if (hasImage & !hasVideo) {
			return 1;
		} else if (hasVideo & !hasImage) {
			return 2;
		} else if (hasImage & hasVideo) {
			return 3;
		}
		return 0;
	}

	/**
	 * A choice shows the category name, resets the model label to "--" and asks the presenter for
	 * that category's models by the id at the same position.
	 */
	private void product_category() {
		if (productCategoryArray.size() > 0) {
			OptionPickerDialog dialog = new OptionPickerDialog(this,
					productCategoryArray, getString(R.string.cancel), getString(R.string.save),
					null);

			dialog.setOnSelectListener(position -> {
				LogUtils.log("-------product_category--------:" + productCategoryArray.get(position));
				binding.tvProductCategory.setText(productCategoryArray.get(position));
				binding.tvProductModel.setText(("--"));
				mPresenter.getTpcProductList(ticketProductCategoryBeans.get(position).getId());
			});

			dialog.show(binding.layoutRoot);
		}
	}

	/**
	 * A choice only changes the model label; the productModels field that submit reads comes from
	 * the search dialog or initEdit.
	 */
	private void product_model() {
		if (productModelArray.size() > 0) {
			OptionPickerDialog dialog = new OptionPickerDialog(this,
					productModelArray, getString(R.string.cancel), getString(R.string.save),
					null);

			dialog.setOnSelectListener(position -> {
				LogUtils.log("-------product_model--------:" + productModelArray.get(position));
				binding.tvProductModel.setText(productModelArray.get(position));

			});

			dialog.show(binding.layoutRoot);
		}
	}

	private void playVideo(String fileUrl) {
		LogUtils.log("----播放视频----：" + fileUrl);
		VideoChatActivity.startActivity(this, fileUrl);
	}

	/**
	 * Joins every attachment URL with commas, so URLs "x" and "y" give "x,y". An empty list leaves
	 * the field and the return value null.
	 */
	private String setFileUrl() {
		file_url = null;
		if (attachmentsBean == null) {
			return null;
		}
		for (int i = 0; i < attachmentsBean.size(); i++) {
			if (TextUtils.isEmpty(file_url)) {
				file_url = attachmentsBean.get(i).getFileUrl();
			} else {
				file_url = file_url.concat(",").concat(attachmentsBean.get(i).getFileUrl());
			}
		}
		return file_url;
	}

	/**
	 * Used only for delayed posts from the search dialog; handleMessage does nothing.
	 */
	@SuppressLint("HandlerLeak")
	public Handler mHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
		}
	};

	/**
	 * Opens a non-cancelable search dialog whose typed text queries product models, and whose pick
	 * sets the category id, category name and model together.
	 */
	private void showSearchDialog() {
		CustomDialog.build().setCustomView(new OnBindView<CustomDialog>(R.layout.layout_search_map) {
			@SuppressLint("SetTextI18n")
			@Override
			public void onBind(CustomDialog dialog, View v) {
				EditText search = v.findViewById(R.id.search);
				RecyclerView recyclerView = v.findViewById(R.id.recycler_view);
				LinearLayout delete = v.findViewById(R.id.delete);
				// The 100 ms delay lets the dialog's view attach before focus is requested and the
				// keyboard is shown.
				mHandler.postDelayed(() -> showIME(search), 100);

				search.setHint("");
				recyclerView.setLayoutManager(new LinearLayoutManager(RequestTechSupportActivity.this));
				// The adapter wraps the shared tpcProductModelListBean, which
				// resultTpcProductModelList refills.
				productModelAdapter = new ProductModelAdapter(RequestTechSupportActivity.this, tpcProductModelListBean);
				recyclerView.setAdapter(productModelAdapter);
				recyclerView.addItemDecoration(new DividerItemDecoration(RequestTechSupportActivity.this, 1, getResources().getColor(R.color.Grey_100),
						DensityUtils.dpToPx(12.0F), DensityUtils.dpToPx(12.0F),
						true));
				productModelAdapter.setListener(tpcProductModelListBean -> {
					binding.tvProductSearch.setText(tpcProductModelListBean.getCategoryName() + " > " + tpcProductModelListBean.getProductModel());
					productCategoryId = tpcProductModelListBean.getTicketProductCategoryId();
					productCategoryName = tpcProductModelListBean.getCategoryName();
					productModels = tpcProductModelListBean.getProductModel();
					KeyboardUtils.hideSoftInput(search, RequestTechSupportActivity.this);
					dialog.dismiss();
				});

				delete.setOnClickListener(v1 -> search.setText(""));
				search.addTextChangedListener(new TextWatcher() {
					@Override
					public void beforeTextChanged(CharSequence s, int start, int count, int after) {

					}

					@SuppressLint("NotifyDataSetChanged")
					@Override
					public void onTextChanged(CharSequence s, int start, int before, int count) {
						// Debounce: each change cancels every pending post on mHandler and
						// schedules one query after 300 ms, so fast typing of "ab" sends a single
						// query. Empty text clears the results at once.
						if (!TextUtils.isEmpty(s.toString())) {
							mHandler.removeCallbacksAndMessages(null);
							mHandler.postDelayed(() -> mPresenter.getTpcProductModelList(s.toString()), 300);
						} else {
							tpcProductModelListBean.clear();
							productModelAdapter.notifyDataSetChanged();
						}
					}

					@Override
					public void afterTextChanged(Editable s) {
						// The clear button shows only while there is text to clear.
						if (s.length() == 0) {
							delete.setVisibility(View.GONE);
						} else {
							delete.setVisibility(View.VISIBLE);
						}
					}
				});

			}
		}).setCancelable(false).show();
	}

	private void showZoomPictureDialog(View view, String data) {
		ZoomPicturePopup zoomPicturePopup = new ZoomPicturePopup(this, data, 0);
		zoomPicturePopup.showAtLocation(view, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
	}

	/**
	 * Starts this screen with a mode and an optional bean; passing null for the bean opens a new
	 * form.
	 */
	public static void startActivity(Context context, int type, RmaDetailsBean rmaDetailsBean) {
		Intent starter = new Intent(context, RequestTechSupportActivity.class);
		starter.putExtra("type", type);
		starter.putExtra(RmaDetailsBean.class.getName(), rmaDetailsBean);
		context.startActivity(starter);
	}

	/**
	 * In RMA mode the list is rebuilt on each open as warranty period at index 0 and beyond at
	 * index 1, matching the status values initEdit reads. The chosen position is stored as
	 * ticketType.
	 */
	private void ticket_type() {
		if (type != 0) {
			ticketTypeArray.clear();
			ticketTypeArray.add(getString(R.string.warranty_period));
			ticketTypeArray.add(getString(R.string.beyond_warranty_period));
		}
		if (!ticketTypeArray.isEmpty()) {
			OptionPickerDialog dialog = new OptionPickerDialog(this,
					ticketTypeArray, getString(R.string.cancel), getString(R.string.save),
					null);

			dialog.setOnSelectListener(position -> {
				LogUtils.log("-------ticket_type--------:" + ticketTypeArray.get(position));
				binding.tvTicketType.setText(ticketTypeArray.get(position));
				ticketType = position;
			});

			dialog.show(binding.layoutRoot);
		}
	}

	/**
	 * Forwards results so imageVideoSelectUtils can handle the requests made by its picker menus.
	 */
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		imageVideoSelectUtils.onActivityResult(requestCode, resultCode, data);
	}


	/**
	 * ImmersionBar is set up before super.onCreate. The binding is inflated and set before
	 * initActionBar and initView use it.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		ImmersionBar.with(this)
				.statusBarDarkFont(true)
				.fitsSystemWindows(false)
				.init();
		super.onCreate(savedInstanceState);
		binding = RequestTechSupportBinding.inflate(getLayoutInflater());
		setContentView(binding.getRoot());
		mPresenter.getTicketProductCategory();
		initActionBar();
		initView();
	}

	/**
	 * Forwards permission results to imageVideoSelectUtils so it can carry on with the picker that
	 * asked for them.
	 */
	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		imageVideoSelectUtils.onRequestPermissionsResult(requestCode, permissions, grantResults);
	}

	/**
	 * Builds a new presenter with this activity as both context and view.
	 */
	@Override
	public RequestTechSupportPre getPresenter() {
		return new RequestTechSupportPre(this, this);
	}

	@Override
	public void showLoading() {

	}

	@Override
	public void dismissLoading() {

	}

	/**
	 * Fills the apply name field only when the user has a non-empty name.
	 */
	@Override
	public void resultUserInfo(UserInfoBean userInfoBean) {
		if (userInfoBean == null) {
			return;
		}
		if (!TextUtils.isEmpty(userInfoBean.getName())) {
			binding.etApplyName.setText(userInfoBean.getName());
		}
	}

	/**
	 * Keeps the full list for id lookups and rebuilds the picker names. Labels are reset to "--"
	 * only on a new form, so the prefilled text of an edit stays.
	 */
	@Override
	public void resultTicketProductCategory(List<TicketProductCategoryBean> ticketProductCategoryBeans) {
		if (ticketProductCategoryBeans == null) {
			return;
		}
		this.ticketProductCategoryBeans = ticketProductCategoryBeans;
		productCategoryArray.clear();
		for (int i = 0; i < ticketProductCategoryBeans.size(); i++) {
			if (!TextUtils.isEmpty(ticketProductCategoryBeans.get(i).getCategoryName())) {
				productCategoryArray.add(ticketProductCategoryBeans.get(i).getCategoryName());
			}
		}
		if (rmaDetailsBeans == null) {
			binding.tvProductCategory.setText("--");
			binding.tvProductModel.setText(("--"));
		}
	}

	/**
	 * Replaces the model names and opens the model picker right away.
	 */
	@Override
	public void resultTpcProductList(List<String> list) {
		productModelArray.clear();
		productModelArray.addAll(list);
		product_model();
	}

	@SuppressLint("NotifyDataSetChanged")
	@Override
	public void resultTpcProductModelList(List<TpcProductModelListBean> list) {
		if (list == null || list.isEmpty()) {
			return;
		}
		if (ticketProductCategoryBeans == null || ticketProductCategoryBeans.isEmpty()) {
			return;
		}
		tpcProductModelListBean.clear();
		tpcProductModelListBean.addAll(list);
		for (int i = 0; i < tpcProductModelListBean.size(); i++) {
			for (int j = 0; j < ticketProductCategoryBeans.size(); j++) {
				if (ticketProductCategoryBeans.get(j).getId() == tpcProductModelListBean.get(i).getTicketProductCategoryId()) {
					tpcProductModelListBean.get(i).setCategoryName(ticketProductCategoryBeans.get(j).getCategoryName());
					LogUtils.log(tpcProductModelListBean.get(i).getCategoryName() + "---相同---：" + tpcProductModelListBean.get(i).getProductModel());
					break;
				}
			}
		}
		if (productModelAdapter != null) {
			productModelAdapter.notifyDataSetChanged();
		}
	}

	/**
	 * Shows success and closes the screen after the ticket is accepted.
	 */
	@Override
	public void resultTicketApply(Object object) {
		ToastUtils.showToast(this, getString(R.string.your_request_was_successfully_submitted));
		finish();
	}

	/**
	 * Shows success and closes the screen after the RMA application is accepted.
	 */
	@Override
	public void resultRmaApply(Object object) {
		ToastUtils.showToast(this, getString(R.string.your_rma_application_was_successfully_submitted));
		finish();
	}

	/**
	 * Keeps the beans so submit can look up an id by picker position, and lists their non-empty
	 * names for the picker.
	 */
	@Override
	public void resultTicketType(List<TicketTypeBean> list) {
		if (list == null) {
			return;
		}
		ticketTypeBeans = list;
		ticketTypeArray.clear();
		for (int i = 0; i < list.size(); i++) {
			if (!TextUtils.isEmpty(list.get(i).getName())) {
				ticketTypeArray.add(list.get(i).getName());
			}
		}
		binding.tvTicketType.setText(("--"));
	}

	/**
	 * Focuses the field and then shows the keyboard for it; a null field is ignored.
	 */
	public void showIME(final EditText et) {
		if (et == null) {
			return;
		}
		et.requestFocus();
		et.setFocusableInTouchMode(true);
		KeyboardUtils.showSoftInput(et, this);
	}

	/**
	 * The identity check leaves alone any listener another screen registered later.
	 */
	@Override
	public void onDestroy() {
		// A late upload result must not reach this closed screen.
		if (FileUploader.uploadListener == uploadListener) {
			FileUploader.setUploadListener(null);
		}
		super.onDestroy();
	}
}
