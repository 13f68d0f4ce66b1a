/*
 * Lets the user pick exactly the number of photos given by the "image" extra from a grid of device
 * images grouped by folder, then hands their paths to second_ActivityTry. onCreate configures the
 * image loader and calls init, whose worker thread runs selectImage to query MediaStore and fill
 * alAllImgs plus the header lists. The handler then closes the progress dialog, and initControls
 * builds the sectioned grid from those lists on the main thread. Each grid tap or camera shot
 * inflates a thumbnail and flies a copy of it down to the bottom strip; when that animation ends,
 * the thumbnail is appended to llContainer and alListOfView. Confirm reads the paths back from the
 * tags of the visible thumbnails in llContainer.
 */
package com.belnebex.pipfreame.pipcamera.activity;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.provider.MediaStore.MediaColumns;
import android.util.Log;
import android.util.SparseArray;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.Animation.AnimationListener;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.nostra13.universalimageloader.cache.disc.impl.UnlimitedDiscCache;
import com.nostra13.universalimageloader.cache.memory.impl.WeakMemoryCache;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.listener.PauseOnScrollListener;
import com.nostra13.universalimageloader.utils.StorageUtils;
import com.belnebex.pipfreame.pipcamera.activity.util.second_FileUtils;
import com.belnebex.pipfreame.pipcamera.activity.util.second_Utility;

import dev.dworks.libs.astickyheader.SimpleSectionedGridAdapter;
import dev.dworks.libs.astickyheader.SimpleSectionedGridAdapter.Section;
import dev.dworks.libs.astickyheader.ui.PinnedSectionGridView;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

@SuppressLint("DefaultLocale")
public class second_PickGalleryImgsActivity extends Activity implements OnClickListener {

	/** Variables for Selected image Layout */
	private ImageView selectedImageView;
	private RelativeLayout rl_main;
	private HorizontalScrollView hvContainer;
	private LinearLayout llContainer;

	/**
	 * Thumbnails in the order their fly-in animations ended; each remove button's tag is an index
	 * into this list. It is static, so every instance of this activity shares it, and init
	 * replaces it on each start.
	 */
	private static ArrayList<View> alListOfView;
	/**
	 * Real screen size in pixels, set by init. A quarter of displayWidth sets the thumbnail side,
	 * and displayHeight sets how far the flying copy drops.
	 */
	private int displayWidth, displayHeight;
	private PinnedSectionGridView grid;
	/**
	 * Start point of the flying copy: the clicked grid cell's position on newer APIs, or the last
	 * touch on rl_main on API 10 and older.
	 */
	private int cordinat_x, cordinat_y;
	/**
	 * Raw SECONDARY_STORAGE environment value, read once when the class loads. When it is null,
	 * selectImage scans only the primary storage.
	 */
	static String rawSecondaryStoragesStr = System.getenv("SECONDARY_STORAGE");
	private ProgressDialog progressDialog;
	/**
	 * Split root for the pass selectImage is scanning; defualtFolder and extenalDefualtFolder hold
	 * the primary and secondary roots split on '/'.
	 */
	private String[] defualtSdcardArray;
	private String[] defualtFolder;
	private String[] extenalDefualtFolder;

	/** Variable for ImageLoader **/
	private ImageLoader imageLoader;
	private second_ImageAdapter mAdapter;
	private Context mcontext;
	/**
	 * Paths in grid order: each folder's images as one block, then the images lying directly in a
	 * storage root. alExtraImgs holds those root images until selectImage appends them at the end.
	 */
	private ArrayList<String> alAllImgs;
	private ArrayList<String> alExtraImgs;
	private ArrayList<String> arrayListOfItems;
	/**
	 * Section names and their start indexes in alAllImgs, kept in step so that entry i of each
	 * list describes one header.
	 */
	private ArrayList<String> alHeaderName;
	private ArrayList<Integer> alHeaderPosition;
	/**
	 * Strip slot, counted from 0, that the next flying copy aims at; each pick adds one and each
	 * removal takes one away.
	 */
	private int animIndex = 0;
	/**
	 * footerHeight is only ever 0 here, so it takes nothing off the drop distance. finalWidth is
	 * the thumbnail side, and finalHeight is reused as the height offset for the drop.
	 */
	int finalWidth, finalHeight, footerHeight = 0;

	/**
	 * counter is one more than the number of grid picks not yet removed. With imagecount 3, taps
	 * at counter 1, 2 and 3 go through and the fourth is refused. pos is passed on unchanged to
	 * second_ActivityTry.
	 */
	private int counter = 1, pos;
	private TextView txt_count;
	/**
	 * Path the camera is told to write to. getOutputMediaFile sets it and addCameraPick reads it
	 * once the camera returns; it is static, so it is the same for every instance.
	 */
	public static String selectedMediaBitmapPath = null;
	private SimpleSectionedGridAdapter simpleSectionedGridAdapter;

	/**
	 * Created on the main thread while the activity is constructed, so handleMessage runs there.
	 * The worker in init sends its message only after selectImage has filled the lists that
	 * initControls reads.
	 */
	@SuppressLint("HandlerLeak")
	Handler handler = new Handler() {
		public void handleMessage(Message msg) {

			/** Dismiss progress dialog **/
			progressDialog.dismiss();

			/** Initialize imageList **/
			initControls();
		}
	};
	private String dataName;
	/**
	 * imagecount is the exact number of photos to pick, and is 0 when the extra is absent. index
	 * counts every thumbnail ever added and never goes down; it sizes the strip and tags each
	 * remove button.
	 */
	private int imagecount, index = 0;

	/**
	 * init clears this when SECONDARY_STORAGE is unset, which makes selectImage stop after its
	 * first pass.
	 */
	boolean isExtnalAvailable = true;
	/**
	 * initControls fills this once from the header lists, and the sectioned adapter receives it as
	 * an array copy.
	 */
	private ArrayList<Section> sections = new ArrayList<SimpleSectionedGridAdapter.Section>();

	/**
	 * grid is bound here after init has already started the worker. This order holds because
	 * initControls uses grid only when the handler runs, which cannot happen before onCreate
	 * returns.
	 */
	private void BindView() {
		rl_main = (RelativeLayout) findViewById(R.id.second_second_rl_main);
		hvContainer = (HorizontalScrollView) findViewById(R.id.second_second_hvSelectedImgContainerForActGrid);
		llContainer = (LinearLayout) findViewById(R.id.second_second_llSelctedImgContainerForActGrid);
		grid = (PinnedSectionGridView) findViewById(R.id.second_second_grid);
	}

	/**
	 * Connects the touch logger, sends the confirm and camera buttons to onClick, and sets up the
	 * more-link button.
	 */
	private void Listener() {
		/*
		 * Set Touch Listener on Relative Layout (Main Layout) to easy to find
		 * the co-ordinates of touched area
		 */
		rl_main.setOnTouchListener(new OnTouchListener() {

			@SuppressLint("ClickableViewAccessibility")
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				// Only old APIs take the coordinates from the touch; newer ones read them from the
				// clicked view in second_addViewWithAnimation. Returning false leaves the touch to
				// the children, so grid taps still arrive.
				if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.GINGERBREAD_MR1) {
					cordinat_x = (int) event.getX();
					cordinat_y = (int) event.getY();
					Log.i("tag", "User touch at X:" + cordinat_x + " Y:" + cordinat_y);
				}
				return false;
			}
		});

		/** Click listener **/
		findViewById(R.id.second_second_ivConfirm).setOnClickListener(this);
		findViewById(R.id.second_second_ivTakePicFromCamera).setOnClickListener(this);
		findViewById(R.id.second_second_btnGetMore).setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// Opens the link held in the second_morelink string resource with whatever app
				// handles ACTION_VIEW.
				Intent intent = new Intent(Intent.ACTION_VIEW);
				intent.setData(Uri.parse(getResources().getString(R.string.second_morelink)));
				startActivity(intent);
			}
		});

	}

	/* At Last - Add View - With Animation */
	@SuppressLint("InflateParams")
	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	private void second_addViewWithAnimation(final View view, int image_index) {
		/* User's Touch co-ordinates from Source view */
		if (Build.VERSION.SDK_INT > Build.VERSION_CODES.GINGERBREAD_MR1) {
			// getX and getY are relative to the cell's parent, the grid, and become the copy's
			// margins inside rl_main.
			cordinat_x = (int) view.getX();
			cordinat_y = (int) view.getY();
		}

		LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		/* Selected Image ImageView - selected img inflator */
		final View selectedImgView = inflater.inflate(R.layout.second_selected_img_inflater, null);
		// The tag is a File; second_createSelectedImgArray turns it back into the path with
		// toString.
		selectedImgView.setTag(new File(alAllImgs.get(image_index)).getAbsoluteFile());
		selectedImageView = (ImageView) selectedImgView.findViewById(R.id.second_second_ivSelectedImgForSelectedImgInflater);
		try {
			Glide.with(mcontext).load(alAllImgs.get(image_index)).into(selectedImageView);
		} catch (Exception e) {
			e.printStackTrace();
			Log.e("Exception loading image with Glide..", "@ ---" + e.getStackTrace().toString());
		}

		RelativeLayout rlSelectedContainer = (RelativeLayout) selectedImgView
				.findViewById(R.id.second_second_rlSelectedContainerForSelImgInflater);

		ImageView ivRemove = (ImageView) selectedImgView.findViewById(R.id.second_second_ivRemoveSelectedImgForSelImgInflater);
		// The tag is the value of index before this call increments it; the remove handler uses it
		// to find this thumbnail in alListOfView.
		ivRemove.setTag(String.valueOf(index));

		final OnClickListener onClickListener = new OnClickListener() {

			@Override
			public void onClick(final View view) {
				// Once only: a second tap during the fade would count this removal twice.
				view.setOnClickListener(null);

				// Frees a pick, so the grid accepts another tap.
				counter = counter - 1;
				Log.d("tag", "Tag is  : " + view.getTag().toString());

				Animation goneAnim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.second_gone_anim);
				goneAnim.setAnimationListener(new AnimationListener() {

					@Override
					public void onAnimationStart(Animation animation) {
					}

					@Override
					public void onAnimationRepeat(Animation animation) {
					}

					@Override
					public void onAnimationEnd(Animation animation) {
						// The thumbnail is hidden only when the fade ends. The loop in a later
						// removal then detaches GONE children from llContainer, and until that
						// happens second_createSelectedImgArray skips them.
						alListOfView.get(Integer.parseInt(view.getTag().toString())).setVisibility(View.GONE);
					}
				});
				// Detaches thumbnails that earlier removals hid, before this fade starts.
				for (int i = 0; i < llContainer.getChildCount(); i++) {
					if (llContainer.getChildAt(i).getVisibility() == View.GONE) {
						llContainer.removeViewAt(i);
					}
				}
				alListOfView.get(Integer.parseInt(view.getTag().toString())).startAnimation(goneAnim);
				// Moves the next flying copy's target back by one slot.
				animIndex = animIndex - 1;
			}
		};

		ivRemove.setOnClickListener(onClickListener);

		/* Set Width and Height of Selected Image - parent */
		int widthHeight = displayWidth / 4;
		rlSelectedContainer.setLayoutParams(new RelativeLayout.LayoutParams(widthHeight, widthHeight));
		finalHeight = finalWidth = widthHeight;

		/* Animated Image - animated img inflater */
		final View animatedImgView = inflater.inflate(R.layout.second_animated_img_inflater, null);
		ImageView animatedImageView = (ImageView) animatedImgView.findViewById(R.id.second_second_ivAnimatedImgForAnimatedImgInflater);
		RelativeLayout.LayoutParams layoutParam = new RelativeLayout.LayoutParams(finalWidth, finalWidth);
		// The margins place the copy over the tapped cell before it starts to move.
		layoutParam.setMargins(cordinat_x, cordinat_y, 0, 0);
		animatedImageView.setLayoutParams(layoutParam);

		// No fade-in: Glide's fade would replace the move below, which then never lands.
		try {
			Glide.with(mcontext).load(alAllImgs.get(image_index)).dontAnimate().into(animatedImageView);
		} catch (Exception e) {
			e.printStackTrace();
			Log.e("Exception loading image with Glide..", "@ ---" + e.getStackTrace().toString());
		}

		animatedImageView.setScaleType(ScaleType.FIT_XY);
		rl_main.addView(animatedImgView);

		// With a 270 px thumbnail this gives 270 * 2 - 30 = 510. It is 0 only when the thumbnail
		// is 15 px, and then 100 dp is used instead.
		finalHeight = finalHeight * 2 - 30;
		if (finalHeight == 0) {
			finalHeight = dpToPx(getApplicationContext(), 100);
			Log.d("tag", "Convert dp to Px : " + finalHeight);
		}

		/* Move animated ImageView along x-axis */
		TranslateAnimation anim;

		// Start x position & x,y - offset.
		if (animIndex >= 4)
			anim = new TranslateAnimation(
					0,
					-cordinat_x + finalWidth * 3,
					0,
					displayHeight - cordinat_y - finalHeight - footerHeight);

		else
			anim = new TranslateAnimation(
					0,
					-cordinat_x + finalWidth * animIndex,
					0,
					displayHeight - cordinat_y - finalHeight - footerHeight);

		// The move built above goes right to slot animIndex, capped at slot 3 so that picks past
		// the fourth land on the last visible slot. With cordinat_x 540, slot 2 and 270 px
		// thumbnails, the x shift is -540 + 540 = 0. The y shift drops the copy by displayHeight -
		// cordinat_y - finalHeight, for example 1920 - 600 - 510 = 810. The slot then advances for
		// the next pick.
		animIndex = animIndex + 1;
		index = index + 1;

		// New width for scrollView.
		final int scrollWidth = index * finalWidth + finalWidth;

		// scrollWidth is one thumbnail wider than index thumbnails: after the third pick index is
		// 3, and 270 px squares give 4 * 270 = 1080. Widening llContainer to this width and
		// scrolling there keeps the newest slot in view.
		final ViewGroup.LayoutParams llContainerParams = llContainer.getLayoutParams();
		llContainerParams.width = scrollWidth;
		llContainer.setLayoutParams(llContainerParams);
		llContainer.invalidate();

		hvContainer.smoothScrollTo(scrollWidth, 0);
		Log.i("SCROLL", "Scroll Width " + scrollWidth);

		anim.setDuration(500);
		// Fill-after keeps the copy at its end point until the listener below removes it.
		anim.setFillAfter(true);
		anim.setFillEnabled(true);

		animatedImageView.startAnimation(anim);

		AnimationListener animationListener = new AnimationListener() {

			@Override
			public void onAnimationStart(Animation animation) {
			}

			@Override
			public void onAnimationRepeat(Animation animation) {
			}

			@Override
			public void onAnimationEnd(Animation animation) {

				// Only this flying copy goes: another picked photo may still be on its way.
				rl_main.removeView(animatedImgView);
				// The thumbnail goes before llContainer's last child, which stays at the end;
				// second_createSelectedImgArray stops before that last child, so it reads only
				// thumbnails.
				llContainer.addView(selectedImgView, llContainer.getChildCount() - 1);
				alListOfView.add(selectedImgView);
				hvContainer.smoothScrollTo(scrollWidth, 0);
			}
		};
		anim.setAnimationListener(animationListener);
	}

	/**
	 * @method second_createSelectedImgArray() - Convert all the Tag from ImgView and
	 *         Store as String Array
	 * @return String[]
	 */
	private String[] second_createSelectedImgArray() {
		// Hidden thumbnails that are still waiting to be detached are skipped, so a strip with
		// nothing visible gives an empty array.
		ArrayList<String> alSelectedImgs = new ArrayList<String>();

		/* Add all the paths of selected image to ArrayList */
		for (int i = 0; i < llContainer.getChildCount() - 1; i++) {
			if (llContainer.getChildAt(i).getVisibility() != View.GONE) {
				Log.d("picker3", llContainer.getChildAt(i).getTag().toString());
				alSelectedImgs.add(llContainer.getChildAt(i).getTag().toString());

			}

		}
		/* Convert back to array */
		return alSelectedImgs.toArray(new String[alSelectedImgs.size()]);
	}

	/** Dimension Convert dp to Px **/
	public static int dpToPx(Context context, int dp) {
		// The cast truncates: 33 dp at density 1.5 is 49.5 and becomes 49 px.
		float density = context.getResources().getDisplayMetrics().density;
		return (int) (dp * density);
	}

	/**
	 * @method init() - Init and Find Layout & value
	 */
	@SuppressLint("NewApi")
	private void init() {

		/** Find screen width & height. **/
		Display display = ((WindowManager) getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();

		// The real size covers the whole display, including system bar areas; older versions fall
		// back to the deprecated width and height.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR2) {
			Point size = new Point();
			display.getRealSize(size);
			displayWidth = size.x;
			displayHeight = size.y;

		} else {
			displayWidth = display.getWidth(); // deprecated
			displayHeight = display.getHeight(); // deprecated
		}

		// A fresh list on each start; otherwise the static field would keep views from an earlier
		// instance.
		alListOfView = new ArrayList<View>();

		/* Variable from Default Gallery Folder */
		defualtFolder = Environment.getExternalStorageDirectory().getAbsolutePath().split("/");

		/* Variable from External SDCARD */
		if (rawSecondaryStoragesStr != null) {
			// Split the same way as defualtFolder: a root such as /storage/emulated/0 becomes "",
			// storage, emulated, 0, and the last part names the root in the MediaStore query.
			extenalDefualtFolder = rawSecondaryStoragesStr.split("/");
		} else {
			isExtnalAvailable = false;
		}

		// The dialog cannot be cancelled and stays up until the handler dismisses it after the
		// scan.
		progressDialog = new ProgressDialog(this, R.style.dialog);
		progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		progressDialog.show();
		// The custom layout replaces the standard progress display; the title, message and icon
		// views below are looked up inside it.
		progressDialog.setContentView(R.layout.second_progress_dialog1);

		TextView mpdTitle = (TextView) progressDialog.findViewById(R.id.second_rocknroll_tvPdTitle);
		TextView mpdMessage = (TextView) progressDialog.findViewById(R.id.second_rocknroll_tvPdMessage);
		ImageView ivDialogIcon = (ImageView) progressDialog.findViewById(R.id.second_rocknroll_ivDialogIcon);
		ivDialogIcon.setImageResource(R.drawable.second_flower);

		mpdTitle.setText(getString(R.string.second_second_fetch_images));
		mpdMessage.setText(getString(R.string.second_second_please_wait));

		second_Utility.setHeaderFont(this, mpdTitle);
		second_Utility.setFont(this, mpdMessage);
		progressDialog.setCancelable(false);
		progressDialog.setProgress(0);

		// MediaStore scanning runs off the main thread; the empty message hands control back so
		// that initControls runs on the main thread.
		new Thread(new Runnable() {

			@Override
			public void run() {
				// The root's last path part, for example 0 for /storage/emulated/0, is the search
				// name for the first pass.
				selectImage(defualtFolder[defualtFolder.length - 1], defualtFolder);
				handler.sendEmptyMessage(0);
			}
		}).start();

	}

	/**
	 * @function initControls - Init - Grid View , Selected ImageView , Click Listener
	 *           and Object
	 */
	private void initControls() {

		/** Init AbsListView. **/
		PauseOnScrollListener listener = new PauseOnScrollListener(imageLoader, true, true);
		// Pauses imageLoader work while the grid is scrolled or flung.
		grid.setOnScrollListener(listener);

		/** bind Adapter. **/
		mAdapter = new second_ImageAdapter(second_PickGalleryImgsActivity.this);

		// Each header pairs a start index in alAllImgs with a folder name, in the order
		// selectImage added them.
		for (int i = 0; i < alHeaderPosition.size(); i++) {
			sections.add(new Section(alHeaderPosition.get(i), alHeaderName.get(i)));
		}

		// mAdapter supplies the image cells and the sectioned adapter adds the pinned header rows;
		// it is given the grid before it is set as the grid's adapter.
		simpleSectionedGridAdapter = new SimpleSectionedGridAdapter(this, mAdapter, R.layout.second_grid_item_header,
				R.id.second_second_header_layout, R.id.second_second_header);
		simpleSectionedGridAdapter.setGridView(grid);
		simpleSectionedGridAdapter.setSections(sections.toArray(new Section[0]));
		grid.setAdapter(simpleSectionedGridAdapter);

		/** Item Click Listener. **/
		grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View v, int position, long id) {

				// With imagecount 2, counter is 3 after two picks, so a third tap only shows the
				// toast.
				if (counter > imagecount) {

					Toast.makeText(
							mcontext,
							"You can select only " + imagecount
									+ " images", Toast.LENGTH_SHORT).show();

				}

				else {
					// The item id picks the image in alAllImgs, matching
					// second_ImageAdapter.getItemId, which returns the list position.
					counter++;

					/* ADD 'IMAGE VIEW' WITH ANIMATION. */
					second_addViewWithAnimation(v, (int) id);
				}

			}
		});

	}

	/**
	 * Points the shared ImageLoader's disk cache at a hidden folder under external storage, with
	 * RGB_565 bitmaps scaled exactly, then clears both caches on a background thread. Grid cells
	 * load with Glide; in this class the loader only feeds the grid's scroll listener. Any
	 * exception here is caught and ignored.
	 */
	private void loadImageLoader() {
		try {
			String CACHE_DIR = Environment.getExternalStorageDirectory().getAbsolutePath() + "/.temp_tmp";
			new File(CACHE_DIR).mkdirs();

			File cacheDir = StorageUtils.getOwnCacheDirectory(getBaseContext(), CACHE_DIR);

			DisplayImageOptions defaultOptions = new DisplayImageOptions.Builder().cacheOnDisk(true)
					.imageScaleType(ImageScaleType.EXACTLY).bitmapConfig(Bitmap.Config.RGB_565).build();

			ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(getBaseContext())
					.defaultDisplayImageOptions(defaultOptions).diskCache(new UnlimitedDiscCache(cacheDir))
					.memoryCache(new WeakMemoryCache()).build();

			imageLoader = ImageLoader.getInstance();
			imageLoader.init(config);

			/** Remove Cache. **/
			new Thread(new Runnable() {

				@Override
				public void run() {
					imageLoader.clearDiskCache();
					imageLoader.clearMemoryCache();
				}
			}).start();
		} catch (Exception e) {
		}
	}

	/**
	 * Runs on the init worker and rebuilds every list. For each storage root it queries MediaStore
	 * for images whose path contains /name/, newest first by date taken, and takes the path part
	 * just below the root. The first time a folder turns up, it becomes a header at the current
	 * end of alAllImgs and mAddImgs appends that folder's images. A picture lying directly in the
	 * root goes to alExtraImgs instead. Returns the folder Files it found.
	 */
	private File[] selectImage(String name, String[] defArray) {
		arrayListOfItems = new ArrayList<String>();
		alHeaderName = new ArrayList<String>();
		alHeaderPosition = new ArrayList<Integer>();
		alAllImgs = new ArrayList<String>();
		alExtraImgs = new ArrayList<String>();
		ArrayList<String> arrayListOfFilter = new ArrayList<String>();
		ArrayList<File> arrayListOfFiles = new ArrayList<File>();
		/**
		 * Two passes: the default storage first, then the external SD card when available
		 */
		for (int p = 0; p < 2; p++) {
			// On the second pass the root switches to the SECONDARY_STORAGE path if it was set.
			// Otherwise there is no second root, and the pass is skipped so that images lying
			// directly in the storage root are not added twice.
			if (p == 1 && !isExtnalAvailable)
				break;
			// arrayListOfFilter is kept across both passes, so a folder name already seen on the
			// first root is not added again on the second.
			if (p == 1 && isExtnalAvailable) {
				name = extenalDefualtFolder[extenalDefualtFolder.length - 1];
				defArray = extenalDefualtFolder;
			}

			String[] projection = { MediaStore.Images.Media.DATA, MediaStore.Images.Media._ID };
			ContentResolver resolver = getContentResolver();
			Uri uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
			// A LIKE pattern such as %/0/% for the root name 0 matches any path that contains that
			// segment.
			String[] selectionArgs = { "%/" + name + "/%" };
			String selectionFilter = MediaStore.Images.Media.DATA + " like ? ";

			Cursor cur = resolver.query(uri, projection, selectionFilter, selectionArgs, MediaColumns.DATE_TAKEN + " DESC");
			for (int i = 0; i < cur.getCount(); i++) {
				cur.moveToPosition(i);
				int index = cur.getColumnIndex(MediaStore.Images.Media.DATA);
				// Files under AutoChangeLW, where getOutputMediaFile saves camera shots, are left
				// out of the scan.
				if (!cur.getString(index).contains("AutoChangeLW")) {
					arrayListOfItems.add(cur.getString(index));

					// For /storage/emulated/0/DCIM/Camera/a.jpg with a root that splits into 4
					// parts, spaceArray[4] is DCIM, the entry just below the root.
					String[] spaceArray = cur.getString(index).split("/");
					defualtSdcardArray = defArray;
					String exSdcard = null;

					/*
					 * Loop is used for to get exact sd card path depending upon default path
					 */
					for (int j = 0; j < defualtSdcardArray.length; j++) {
						// Rebuilds the root path from its split parts.
						if (j == 0)
							exSdcard = "/" + defualtSdcardArray[0];
						else
							exSdcard = exSdcard + "/" + defualtSdcardArray[j];
					}

					// Paths no deeper than the root have no part below it and are skipped.
					if (defualtSdcardArray.length < spaceArray.length) {

						File temp = new File(exSdcard + "/" + spaceArray[defualtSdcardArray.length]);

						// exists drops parts that are not a real entry under this root, and the
						// contains check makes only the first image of each folder open a section.
						if (temp.exists() && !arrayListOfFilter.contains(spaceArray[defualtSdcardArray.length])) {

							/* Image lying directly in the storage root */
							if (second_FileUtils.isPicture(spaceArray[defualtSdcardArray.length])) {
								// Here the part below the root is the file itself, as in
								// /storage/emulated/0/a.jpg. It is kept for the closing sdcard
								// section and gets no header of its own.
								alExtraImgs.add(cur.getString(index));
								continue;
							}
							arrayListOfFilter.add(spaceArray[defualtSdcardArray.length]);
							arrayListOfFiles.add(temp);
							alHeaderName.add(spaceArray[defualtSdcardArray.length]);
							// The header starts where this folder's images will begin: with 5
							// images already listed, DCIM's section starts at index 5.
							alHeaderPosition.add(alAllImgs.size());
							mAddImgs(spaceArray[defualtSdcardArray.length]);
						}

					}
				}
			}
			cur.close();
		}

		// Root-level pictures come last, behind a single sdcard header that is added only when
		// there is at least one of them.
		for (int b = 0; b < alExtraImgs.size(); b++) {
			if (b == 0) {
				alHeaderName.add("sdcard");
				alHeaderPosition.add(alAllImgs.size());
			}

			alAllImgs.add(alExtraImgs.get(b));
		}
		File[] fList = arrayListOfFiles.toArray(new File[arrayListOfFiles.size()]);
		return fList;

	}

	/**
	 * getOutputMediaFile also stores the path in selectedMediaBitmapPath, which addCameraPick
	 * reads when request code 2 comes back.
	 */
	private void takePicture() {
		Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
		Uri fileUri = Uri.fromFile(getOutputMediaFile(this, "image"));
		intent.putExtra(MediaStore.EXTRA_OUTPUT, fileUri);
		startActivityForResult(intent, 2);
	}

	/* Add the camera picture - With Animation */
	@SuppressLint("InflateParams")
	public void addCameraPick() {

		// Same fly-in as second_addViewWithAnimation, but the image is the camera file and the
		// copy starts from cordinat_x and cordinat_y as they were last set. counter is neither
		// raised here nor lowered by this remove button, so camera shots fall outside the grid's
		// limit, while confirm still counts every visible thumbnail.
		Log.d("tag", "Gridview Call");

		LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		/* Selected Image ImageView - selected img inflator */
		final View selectedImgView = inflater.inflate(R.layout.second_selected_img_inflater, null);
		selectedImgView.setTag(new File(selectedMediaBitmapPath).getAbsoluteFile());
		selectedImageView = (ImageView) selectedImgView.findViewById(R.id.second_second_ivSelectedImgForSelectedImgInflater);
		try {
			Glide.with(mcontext).load(selectedMediaBitmapPath).into(selectedImageView);
		} catch (Exception e) {
			e.printStackTrace();
			Log.e("Exception loading image with Glide..", "@ ---" + e.getStackTrace().toString());
		}

		RelativeLayout rlSelectedContainer = (RelativeLayout) selectedImgView
				.findViewById(R.id.second_second_rlSelectedContainerForSelImgInflater);

		ImageView ivRemove = (ImageView) selectedImgView.findViewById(R.id.second_second_ivRemoveSelectedImgForSelImgInflater);
		// The tag is the value of index before it is incremented below; the remove handler uses it
		// to find this thumbnail in alListOfView.
		ivRemove.setTag(String.valueOf(index));

		final OnClickListener onClickListener = new OnClickListener() {

			@Override
			public void onClick(final View view) {
				// Once only: a second tap during the fade would count this removal twice.
				view.setOnClickListener(null);

				Log.d("tag", "Tag is  : " + view.getTag().toString());

				Animation goneAnim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.second_gone_anim);
				goneAnim.setAnimationListener(new AnimationListener() {

					@Override
					public void onAnimationStart(Animation animation) {
					}

					@Override
					public void onAnimationRepeat(Animation animation) {
					}

					@Override
					public void onAnimationEnd(Animation animation) {
						// The thumbnail is hidden at the end of the fade, and the loop in a later
						// removal detaches it from llContainer.
						alListOfView.get(Integer.parseInt(view.getTag().toString())).setVisibility(View.GONE);
					}
				});
				for (int i = 0; i < llContainer.getChildCount(); i++) {
					if (llContainer.getChildAt(i).getVisibility() == View.GONE) {
						llContainer.removeViewAt(i);
					}
				}
				alListOfView.get(Integer.parseInt(view.getTag().toString())).startAnimation(goneAnim);
				animIndex = animIndex - 1;
			}
		};

		ivRemove.setOnClickListener(onClickListener);

		/* Set Width and Height of Selected Image - parent */
		int widthHeight = displayWidth / 4;
		rlSelectedContainer.setLayoutParams(new RelativeLayout.LayoutParams(widthHeight, widthHeight));
		finalHeight = finalWidth = widthHeight;

		/* Animated Image - animated img inflater */
		final View animatedImgView = inflater.inflate(R.layout.second_animated_img_inflater, null);
		ImageView animatedImageView = (ImageView) animatedImgView.findViewById(R.id.second_second_ivAnimatedImgForAnimatedImgInflater);
		RelativeLayout.LayoutParams layoutParam = new RelativeLayout.LayoutParams(finalWidth, finalWidth);
		layoutParam.setMargins(cordinat_x, cordinat_y, 0, 0);
		animatedImageView.setLayoutParams(layoutParam);

		try {
			Glide.with(mcontext).load(selectedMediaBitmapPath).dontAnimate().into(animatedImageView);
		} catch (Exception e) {
			e.printStackTrace();
			Log.e("Exception loading image with Glide..", "@ ---" + e.getStackTrace().toString());
		}
		animatedImageView.setScaleType(ScaleType.FIT_XY);
		rl_main.addView(animatedImgView);

		// Same drop offset as for grid picks: 270 px thumbnails give 510.
		finalHeight = finalHeight * 2 - 30;
		if (finalHeight == 0) {
			finalHeight = dpToPx(getApplicationContext(), 100);
			Log.d("tag", "Convert dp to Px : " + finalHeight);
		}
		/* Move animated ImageView along x-axis */
		TranslateAnimation anim;

		// Start x position & x,y - offset.
		if (animIndex >= 4)
			anim = new TranslateAnimation(
					0,
					-cordinat_x + finalWidth * 3,
					0,
					displayHeight - cordinat_y - finalHeight - footerHeight);

		else
			anim = new TranslateAnimation(
					0,
					-cordinat_x + finalWidth * animIndex,
					0,
					displayHeight - cordinat_y - finalHeight - footerHeight);

		// Same slot rule as for grid picks: slot animIndex, capped at 3.
		animIndex = animIndex + 1;
		index = index + 1;

		// New width for scrollView.
		final int scrollWidth = index * finalWidth + finalWidth;

		// Widens the strip to index + 1 thumbnails and scrolls to its end.
		final ViewGroup.LayoutParams llContainerParams = llContainer.getLayoutParams();
		llContainerParams.width = scrollWidth;
		llContainer.setLayoutParams(llContainerParams);
		llContainer.invalidate();

		hvContainer.smoothScrollTo(scrollWidth, 0);
		Log.i("SCROLL", "Scroll Width " + scrollWidth);

		anim.setDuration(500);
		anim.setFillAfter(true);
		anim.setFillEnabled(true);

		animatedImageView.startAnimation(anim);

		AnimationListener animationListener = new AnimationListener() {

			@Override
			public void onAnimationStart(Animation animation) {
			}

			@Override
			public void onAnimationRepeat(Animation animation) {
			}

			@Override
			public void onAnimationEnd(Animation animation) {

				// Removes the flying copy and puts the thumbnail before llContainer's last child.
				rl_main.removeView(animatedImgView);
				llContainer.addView(selectedImgView, llContainer.getChildCount() - 1);
				alListOfView.add(selectedImgView);
				hvContainer.smoothScrollTo(scrollWidth, 0);
			}
		};
		anim.setAnimationListener(animationListener);
	}

	/**
	 * this function() create file path for Video and Image
	 * 
	 * @param context
	 * @param mediaType
	 * @return path
	 */
	@SuppressLint("SimpleDateFormat")
	public File getOutputMediaFile(Context context, String mediaType) {
		// Picks a folder, creates it if needed, and names the file after the current time to the
		// second. Mounted external storage gives the AutoChangeLW folder, which selectImage leaves
		// out of the grid; otherwise the app's cache folder is used.
		File mediaStorageDir;
		if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {

			mediaStorageDir = new File(Environment.getExternalStorageDirectory(), "AutoChangeLW");
		} else {
			mediaStorageDir = context.getCacheDir();
		}
		if (!mediaStorageDir.exists()) {
			mediaStorageDir.mkdirs();
		}
		String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
		File mediaFile;
		// Any media type other than image, ignoring case, gets an .mp4 name.
		if (mediaType.equalsIgnoreCase("image")) {
			mediaFile = new File(mediaStorageDir, timeStamp + ".jpg");
		} else {
			mediaFile = new File(mediaStorageDir, timeStamp + ".mp4");
		}
		// Side effect: the static selectedMediaBitmapPath now points at this file.
		selectedMediaBitmapPath = mediaFile.getPath();
		return mediaFile;
	}

	/**
	 * this function adds all images for current path
	 * 
	 * @param name
	 */
	public void mAddImgs(String name) {
		// Called by selectImage for each new folder; appends every image whose path contains
		// /name/ to alAllImgs, newest first by date taken. The match is on the name as any path
		// segment, not on a full folder path, and no AutoChangeLW filter applies here.
		String[] projection = { MediaStore.Images.Media.DATA, MediaStore.Images.Media._ID };
		ContentResolver resolver = getContentResolver();
		Uri uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
		String[] selectionArgs = { "%/" + name + "/%" };
		String selectionFilter = MediaStore.Images.Media.DATA + " like ? ";
		Cursor cur = resolver.query(uri, projection, selectionFilter, selectionArgs, MediaColumns.DATE_TAKEN + " DESC");

		for (int i = 0; i < cur.getCount(); i++) {
			cur.moveToPosition(i);

			int index = cur.getColumnIndex(MediaStore.Images.Media.DATA);
			alAllImgs.add(cur.getString(index));
		}
		cur.close();
	}

	@SuppressLint("NewApi")
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Only RESULT_OK results are handled; request code 2 is the camera shot started by
		// takePicture.
		if (resultCode == RESULT_OK) {

			switch (requestCode) {
			case 2:
				addCameraPick();
				break;
			}
			super.onActivityResult(requestCode, resultCode, data);
		}
	}

	/**
	 * Onclick listener for the confirm and camera buttons
	 **/
	@Override
	public void onClick(View v) {
		String all_paths[];
		switch (v.getId()) {
		// Confirm goes ahead only when the visible thumbnails number exactly imagecount. It then
		// passes the paths, dataName, pos and imagecount to second_ActivityTry and closes this
		// screen.
		case R.id.second_second_ivConfirm:
			/* Confirm Selected Image. */

			all_paths = second_createSelectedImgArray();

			if (all_paths.length == imagecount) {

				startActivity(new Intent(second_PickGalleryImgsActivity.this, second_ActivityTry.class)
						.putExtra("all_path", all_paths).putExtra("dataName", dataName).putExtra("pos", pos)
						.putExtra("imagecount", imagecount));

				second_PickGalleryImgsActivity.this.finish();

			}

			else {
				Toast.makeText(getApplicationContext(), "Please Select " + imagecount + " images..", Toast.LENGTH_SHORT)
						.show();
			}

			break;
		case R.id.second_second_ivTakePicFromCamera:
			takePicture();
			break;
		}
	}

	/**
	 * Initialize called
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.second_activity_grid);

		Intent intent = getIntent();
		// A missing extra gives 0, and then every grid tap hits the limit toast.
		imagecount = intent.getIntExtra("image", 0);
		dataName = intent.getStringExtra("dataName");
		pos = intent.getIntExtra("pos", 0);
		mcontext = this;
		txt_count = (TextView) findViewById(R.id.second_txt_count);
		txt_count.setText("Please Select " + imagecount + " Image(s)");

		/** Initialize universal Image loader. **/
		loadImageLoader();

		init();
		BindView();
		Listener();

	}

	/**
	 * Image Adapter Custom for Gridview
	 */

	private class second_ImageAdapter extends BaseAdapter {

		private LayoutInflater mInflater;

		public second_ImageAdapter(Context context) {
			mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		}

		/**
		 * Returns the size of alAllImgs, so the grid has no cells until selectImage has filled the
		 * list.
		 */
		public int getCount() {

			return alAllImgs.size();
		}

		public Object getItem(int position) {
			return null;
		}

		/**
		 * The position doubles as the id that the item click handler uses to index alAllImgs.
		 */
		public long getItemId(int position) {
			return position;
		}

		public View getView(int position, View convertView, ViewGroup parent) {

			// Recycled cells are reused, and Glide replaces whatever image the cell showed before.
			if (convertView == null)
				convertView = mInflater.inflate(R.layout.second_grid_item, parent, false);

			// ViewHolder caches this lookup in the cell's tag.
			ImageView imageView = ViewHolder.get(convertView, R.id.second_second_image);
			try {
				Glide.with(mcontext).load(alAllImgs.get(position)).into(imageView);
			} catch (Exception e) {
				e.printStackTrace();
				Log.e("Exception loading image with Glide..", "@ ---" + e.getStackTrace().toString());
			}

			return convertView;
		}
	}

	/**
	 * Caches child views for each row in a SparseArray kept as the row's tag, so findViewById runs
	 * once per id per row. The row's tag must be null or such a SparseArray; any other tag makes
	 * the cast fail.
	 */
	public static class ViewHolder {

		public static <T extends View> T get(View view, int id) {
			SparseArray<View> viewHolder = (SparseArray<View>) view.getTag();
			if (viewHolder == null) {
				viewHolder = new SparseArray<View>();
				view.setTag(viewHolder);
			}
			View childView = viewHolder.get(id);
			if (childView == null) {
				childView = view.findViewById(id);
				viewHolder.put(id, childView);
			}
			return (T) childView;
		}
	}

}
