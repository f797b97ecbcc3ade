// Stand-in for ImageViewer (indi.liyi.view:image-viewer, not served): a full-screen image browser
// placed in a layout. It stays hidden until watch(position); then it covers its parent in black and
// pages (a ViewPager) through the images given to imageData, showing the one at the current index
// loaded by the app's ImageLoader (or Glide when none is set). It reports page changes to the
// OnItemChangedListener and each status to the OnBrowseStatusListener; Back (onKeyDown) or a tap on
// the image closes it. No open/close animations.
package indi.liyi.viewer;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import indi.liyi.viewer.listener.OnBrowseStatusListener;
import indi.liyi.viewer.listener.OnItemChangedListener;

import java.util.ArrayList;
import java.util.List;

public class ImageViewer extends FrameLayout {
    /** Closed (hidden). */
    public static final int STATUS_SILENCE = 0;
    public static final int STATUS_BEGIN_OPEN = 1;
    public static final int STATUS_OPENING = 2;
    /** Open, showing an image. */
    public static final int STATUS_WATCHING = 3;
    public static final int STATUS_BEGIN_CLOSE = 4;
    public static final int STATUS_CLOSING = 5;

    private final ViewPager pager;
    private final List<Object> sources = new ArrayList<>();
    private ImageLoader imageLoader;
    private ViewGroup boundViewGroup;
    private boolean overlayStatusBar;
    private boolean playEnterAnim;
    private OnItemChangedListener onItemChangedListener;
    private OnBrowseStatusListener onBrowseStatusListener;
    private int viewStatus = STATUS_SILENCE;
    private int currentPosition;

    public ImageViewer(Context context) {
        this(context, null);
    }

    public ImageViewer(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ImageViewer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setBackgroundColor(Color.BLACK);
        setClickable(true);
        pager = new ViewPager(context);
        pager.setId(View.generateViewId());
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                currentPosition = position;
                if (onItemChangedListener != null) {
                    onItemChangedListener.onItemChanged(position, findDrawee(position));
                }
            }
        });
        setVisibility(GONE);
    }

    /** Whether the open viewer also covers the status bar (kept; the stand-in covers its parent only). */
    public ImageViewer overlayStatusBar(boolean overlay) {
        this.overlayStatusBar = overlay;
        return this;
    }

    /** The images: URLs, files, resource ids… whatever the ImageLoader takes; a ViewData stands for its source. */
    public ImageViewer imageData(List<?> data) {
        sources.clear();
        if (data != null) {
            for (Object item : data) {
                sources.add(item instanceof ViewData ? ((ViewData) item).getImageSrc() : item);
            }
        }
        if (pager.getAdapter() != null) {
            pager.getAdapter().notifyDataSetChanged();
        }
        return this;
    }

    /** The thumbnails' container the real viewer animates from (kept; no animation here). */
    public ImageViewer bindViewGroup(ViewGroup viewGroup) {
        this.boundViewGroup = viewGroup;
        return this;
    }

    /** Whether opening is animated (kept; no animation here). */
    public ImageViewer playEnterAnim(boolean play) {
        this.playEnterAnim = play;
        return this;
    }

    public ImageViewer imageLoader(ImageLoader loader) {
        this.imageLoader = loader;
        return this;
    }

    public ImageViewer setOnItemChangedListener(OnItemChangedListener listener) {
        this.onItemChangedListener = listener;
        return this;
    }

    public ImageViewer setOnBrowseStatusListener(OnBrowseStatusListener listener) {
        this.onBrowseStatusListener = listener;
        return this;
    }

    /** Opens the viewer on the image at position. */
    public void watch(int position) {
        if (sources.isEmpty()) {
            return;
        }
        int start = Math.max(0, Math.min(position, sources.size() - 1));
        setStatus(STATUS_BEGIN_OPEN);
        setVisibility(VISIBLE);
        bringToFront();
        currentPosition = start;
        pager.setAdapter(new ImagePagerAdapter());
        pager.setCurrentItem(start, false);
        setStatus(STATUS_OPENING);
        setStatus(STATUS_WATCHING);
    }

    /** Closes the viewer if it is open. */
    public void close() {
        if (viewStatus == STATUS_SILENCE) {
            return;
        }
        setStatus(STATUS_BEGIN_CLOSE);
        setStatus(STATUS_CLOSING);
        setVisibility(GONE);
        pager.setAdapter(null);
        setStatus(STATUS_SILENCE);
    }

    /** One of the STATUS_* values. */
    public int getViewStatus() {
        return viewStatus;
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    /** Back closes the open viewer and is consumed (true); any other key, or a closed viewer, is not. */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && viewStatus != STATUS_SILENCE) {
            close();
            return true;
        }
        return false;
    }

    private void setStatus(int status) {
        viewStatus = status;
        if (onBrowseStatusListener != null) {
            onBrowseStatusListener.onBrowseStatus(status);
        }
    }

    private ImageDrawee findDrawee(int position) {
        return (ImageDrawee) pager.findViewWithTag(position);
    }

    private void load(Object src, final ImageDrawee drawee) {
        if (imageLoader == null) {
            Glide.with(drawee).load(src).into(drawee);
            return;
        }
        imageLoader.displayImage(src, drawee, new ImageLoader.LoadCallback() {
            @Override
            public void onLoadStarted(Drawable placeholder) {
                drawee.setImageDrawable(placeholder);
            }

            @Override
            public void onLoadSucceed(Drawable source) {
                drawee.setImageDrawable(source);
            }

            @Override
            public void onLoadFailed(Drawable error) {
                drawee.setImageDrawable(error);
            }
        });
    }

    private final class ImagePagerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return sources.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            ImageDrawee drawee = new ImageDrawee(getContext());
            drawee.setTag(position);
            drawee.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    close();
                }
            });
            container.addView(drawee, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            load(sources.get(position), drawee);
            return drawee;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE;
        }
    }
}
