/*
 * Builds a title bar from XML attributes in the three-argument constructor, in a fixed order: left
 * side, right side, centre, bottom line. The centre comes after the sides because a full-width
 * custom centre view places itself between them using the ids that addSide returns. Taps on the
 * side views go through onClicked to the one stored listener, always with a null extra. A getter
 * returns null for any part that was not built, and onMeasure makes the bar a fixed height unless
 * its parent sets an exact one.
 */
package com.lm.sqi.titlebar.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lm.sqi.R;

/**
 * Title bar with a left, a centre and a right part and an optional bottom line. The XML
 * attributes choose what each part is (nothing, a text, an image button or a custom layout).
 * Taps on the left and right parts reach the listener with the ACTION_* code of the part.
 */
public class CommonTitleBar extends RelativeLayout {

    /**
     * Passed as the listener's action argument to tell the four side parts apart; HostTaskActivity
     * ignores it and finishes on any tap.
     */
    public static final int ACTION_LEFT_TEXT = 1;
    public static final int ACTION_LEFT_BUTTON = 2;
    public static final int ACTION_RIGHT_TEXT = 3;
    public static final int ACTION_RIGHT_BUTTON = 4;

    /**
     * Values of the leftType, centerType and rightType attributes; 0, the default, builds nothing
     * for that part, and the left side accepts only 1 and 2.
     */
    private static final int TYPE_TEXT_VIEW = 1;
    private static final int TYPE_IMAGE_BUTTON = 2;
    private static final int TYPE_CUSTOM_VIEW = 3;

    private TextView leftTextView;
    private ImageButton leftImageButton;
    private TextView centerTextView;
    private View centerCustomView;
    private TextView rightTextView;
    private ImageButton rightImageButton;
    private View rightCustomView;
    /**
     * Always created; showBottomLine only decides whether it is visible.
     */
    private View buttomLine;

    private OnTitleBarListener listener;

    public interface OnTitleBarListener {
        void onClicked(View v, int action, String extra);
    }

    public CommonTitleBar(Context context) {
        this(context, null);
    }

    public CommonTitleBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommonTitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setMinimumHeight(dp(44));
        // Every attribute is read into locals before recycle(), because the TypedArray must not be
        // used after it is recycled.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.CommonTitleBar);
        int leftType = array.getInt(R.styleable.CommonTitleBar_leftType, 0);
        String leftText = array.getString(R.styleable.CommonTitleBar_leftText);
        int leftImage = array.getResourceId(R.styleable.CommonTitleBar_leftImageResource, 0);
        int centerType = array.getInt(R.styleable.CommonTitleBar_centerType, 0);
        String centerText = array.getString(R.styleable.CommonTitleBar_centerText);
        int centerLayout = array.getResourceId(R.styleable.CommonTitleBar_centerCustomView, 0);
        int rightType = array.getInt(R.styleable.CommonTitleBar_rightType, 0);
        String rightText = array.getString(R.styleable.CommonTitleBar_rightText);
        int rightImage = array.getResourceId(R.styleable.CommonTitleBar_rightImageResource, 0);
        int rightLayout = array.getResourceId(R.styleable.CommonTitleBar_rightCustomView, 0);
        boolean showBottomLine = array.getBoolean(R.styleable.CommonTitleBar_showBottomLine, false);
        array.recycle();

        // Stays 0 when no left view is built, and the centre then adds no END_OF rule.
        int leftId = 0;
        if (leftType == TYPE_TEXT_VIEW) {
            leftTextView = sideText(leftText, ACTION_LEFT_TEXT);
            leftId = addSide(leftTextView, ALIGN_PARENT_START);
        } else if (leftType == TYPE_IMAGE_BUTTON) {
            leftImageButton = sideButton(leftImage, ACTION_LEFT_BUTTON);
            leftId = addSide(leftImageButton, ALIGN_PARENT_START);
        }

        int rightId = 0;
        if (rightType == TYPE_TEXT_VIEW) {
            rightTextView = sideText(rightText, ACTION_RIGHT_TEXT);
            rightId = addSide(rightTextView, ALIGN_PARENT_END);
        } else if (rightType == TYPE_IMAGE_BUTTON) {
            rightImageButton = sideButton(rightImage, ACTION_RIGHT_BUTTON);
            rightId = addSide(rightImageButton, ALIGN_PARENT_END);
        } else if (rightType == TYPE_CUSTOM_VIEW && rightLayout != 0) {
            // Inflating with this bar as root but not attaching gives the view RelativeLayout
            // params taken from its XML, which addSide then reuses.
            rightCustomView = LayoutInflater.from(context).inflate(rightLayout, this, false);
            rightId = addSide(rightCustomView, ALIGN_PARENT_END);
        }

        if (centerType == TYPE_TEXT_VIEW) {
            centerTextView = new TextView(context);
            centerTextView.setText(centerText);
            centerTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            centerTextView.setTextColor(Color.parseColor("#333333"));
            centerTextView.setSingleLine(true);
            centerTextView.setGravity(Gravity.CENTER);
            LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.addRule(CENTER_IN_PARENT);
            addView(centerTextView, params);
        } else if (centerType == TYPE_CUSTOM_VIEW && centerLayout != 0) {
            centerCustomView = LayoutInflater.from(context).inflate(centerLayout, this, false);
            // The cast holds because the view was inflated with this RelativeLayout as root.
            LayoutParams params = (LayoutParams) centerCustomView.getLayoutParams();
            if (params.width == ViewGroup.LayoutParams.MATCH_PARENT) {
                // A full-width custom view fills the space between the two sides.
                if (leftId != 0) {
                    params.addRule(END_OF, leftId);
                }
                if (rightId != 0) {
                    params.addRule(START_OF, rightId);
                }
                // With MATCH_PARENT width, the rules stretch the view between the sides; on a
                // 360dp bar with a 40dp left and a 60dp right part it gets 260dp.
                params.addRule(CENTER_VERTICAL);
            } else {
                // A narrower custom view is centred on the whole bar, whatever the sides take, so
                // a wide one can overlap them.
                params.addRule(CENTER_IN_PARENT);
            }
            addView(centerCustomView, params);
        }

        buttomLine = new View(context);
        buttomLine.setBackgroundColor(Color.parseColor("#DDDDDD"));
        // Half a dp, but at least one pixel: density 3 gives 3 / 2 = 1, density 4 gives 2, and
        // density 1 gives 0, which max raises to 1.
        LayoutParams lineParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, Math.max(1, dp(1) / 2));
        lineParams.addRule(ALIGN_PARENT_BOTTOM);
        addView(buttomLine, lineParams);
        buttomLine.setVisibility(showBottomLine ? VISIBLE : GONE);
    }

    /** A wrap_content bar is one bar (48dp) tall: the parts that fill its height must not stretch it to the screen. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(dp(48), MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    private int dp(int value) {
        return (int) (value * getResources().getDisplayMetrics().density);
    }

    private TextView sideText(String text, int action) {
        TextView textView = new TextView(getContext());
        textView.setText(text);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        textView.setTextColor(Color.parseColor("#333333"));
        textView.setSingleLine(true);
        textView.setGravity(Gravity.CENTER_VERTICAL);
        // The 12dp horizontal padding widens the tap area, and vertical centring keeps the text in
        // the middle of the full-height side.
        textView.setPadding(dp(12), 0, dp(12), 0);
        textView.setOnClickListener(v -> onClicked(v, action));
        return textView;
    }

    private ImageButton sideButton(int imageRes, int action) {
        ImageButton button = new ImageButton(getContext());
        // A transparent background replaces the default button background, so only the image
        // shows.
        button.setBackgroundColor(Color.TRANSPARENT);
        // A resource id of 0 means the attribute was not set, so no image is applied.
        if (imageRes != 0) {
            button.setImageResource(imageRes);
        }
        button.setPadding(dp(12), 0, dp(12), 0);
        button.setOnClickListener(v -> onClicked(v, action));
        return button;
    }

    private int addSide(View view, int alignRule) {
        // An id from an inflated layout is kept, and any other view gets a generated one; the
        // centre's END_OF and START_OF rules point at this id.
        if (view.getId() == View.NO_ID) {
            view.setId(View.generateViewId());
        }
        // Params from an inflated custom view are reused; otherwise the side gets wrap_content
        // width and the bar's full height.
        LayoutParams params = view.getLayoutParams() instanceof LayoutParams
                ? (LayoutParams) view.getLayoutParams()
                : new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        params.addRule(alignRule);
        params.addRule(CENTER_VERTICAL);
        addView(view, params);
        return view.getId();
    }

    private void onClicked(View v, int action) {
        if (listener != null) {
            listener.onClicked(v, action, null);
        }
    }

    /**
     * Holds one listener; setting a new one replaces the previous one, and null stops taps from
     * being reported.
     */
    public void setListener(OnTitleBarListener listener) {
        this.listener = listener;
    }

    public TextView getLeftTextView() {
        return leftTextView;
    }

    public ImageButton getLeftImageButton() {
        return leftImageButton;
    }

    /**
     * Null unless centerType is the text type, so a screen that calls setText on it, as
     * HostTaskListActivity does, needs that type in its layout.
     */
    public TextView getCenterTextView() {
        return centerTextView;
    }

    public View getCenterCustomView() {
        return centerCustomView;
    }

    public TextView getRightTextView() {
        return rightTextView;
    }

    public ImageButton getRightImageButton() {
        return rightImageButton;
    }

    public View getRightCustomView() {
        return rightCustomView;
    }

    public View getButtomLine() {
        return buttomLine;
    }
}
