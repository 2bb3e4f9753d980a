/*
 * Abstract base for dialogs that build themselves in the constructor: the window is made
 * title-less with a transparent background, then the subclass layout from getLayoutRes is
 * inflated, set as content, bound with ButterKnife and handed to OnClickHelper, and finally
 * onCreateData runs. Clicks reach onClick(View) and are forwarded with the view id to the abstract
 * onClick(View, int), while onDialogClickListener passes a string result to a registered
 * OnDialogClickListener. Setters return D through an unchecked cast so calls chain on the subclass
 * type. When attached to a window, the root view is resized from scaleWidth.
 */
package com.lm.sqi.mall.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lm.sqi.mall.dialog.listener.SimpleOnKeyListener;
import com.lm.sqi.mall.dialog.widget.OnClickHelper;

public abstract class BaseDialog<D extends BaseDialog> extends Dialog implements View.OnClickListener
{
    /**
     * Dialog的根布局View
     */
    protected View rootView;

    /**
     * 仅仅作为Tag
     */
    public Object tag;

    protected DisplayMetrics displayMetrics;
    public OnDialogClickListener onDialogClickListener;
    /**
     * 缩放率
     */
    protected float scaleWidth = 1.f, scaleHeight;

    protected Context context;

    protected int animType;
    /**
     * Set to the screen height in pixels by initDialog.
     */
    protected float maxHeight;

    protected int gravity;

    public BaseDialog(Context context)
    {
        super(context);
        this.context = context;
        // Runs before initDialog because requestWindowFeature must be called before
        // setContentView, which initDialog calls.
        initBaseDialogTheme();
        // Calls getLayoutRes and onCreateData from inside the constructor, so subclass fields with
        // initializers are not yet assigned when those hooks run.
        initDialog();
    }

    public BaseDialog(Context context, int themeResId)
    {
        super(context, themeResId);
        this.context = context;
        initBaseDialogTheme();
        initDialog();
    }

    public abstract int getLayoutRes();

    protected void initDialog()
    {
        displayMetrics = getContext().getResources().getDisplayMetrics();
        maxHeight = displayMetrics.heightPixels;

        // Inflated with a null parent, so the root element's layout parameters are dropped and
        // onAttachedToWindow supplies new ones.
        rootView = LayoutInflater.from(getContext()).inflate(getLayoutRes(), null);
        // The default tag is the runtime subclass name, so a subclass named ConfirmDialog gets
        // "ConfirmDialog"; tag(Object) can replace it.
        tag = this.getClass().getSimpleName();
        setContentView(rootView);
        // Binding needs the content to be set first, since views are looked up through the dialog.
        unbinder = ButterKnife.bind(this);
        setCanceledOnTouchOutside(false);
        OnClickHelper.getInstance().onBindClickListener(rootView, this);
        onCreateData();
    }

    public abstract void onCreateData();

    Unbinder unbinder;

    @Override
    public void dismiss()
    {
        super.dismiss();
        synchronized (this)
        {

        }
    }

    public D tag(Object tag)
    {
        if (tag != null)
        {
            // A null argument leaves the current tag in place.
            this.tag = tag;
        }
        return (D) this;
    }

    public Object tag()
    {
        return tag;
    }

    public D setOnDialogClickListener(OnDialogClickListener onDialogClickListener)
    {
        this.onDialogClickListener = onDialogClickListener;
        return (D) this;
    }

    public void destroy()
    {
        // Calls Dialog.dismiss directly, skipping this class's dismiss override. Afterwards
        // rootView and context are null, so the dialog must not be shown or configured again.
        super.dismiss();
        context = null;
        rootView.destroyDrawingCache();
        rootView = null;
        displayMetrics = null;
        onDialogClickListener = null;
    }

    /**
     * 强制改变高度
     *
     * @param scaleHeight .9f 高度窗口90%
     */
    public D setScaleHeight(float scaleHeight)
    {
        this.scaleHeight = scaleHeight;
        return (D) this;
    }


    /**
     * 强制改变宽度
     *
     * @param scaleWidth .9f 宽度窗口90%
     */
    public D setScaleWidth(float scaleWidth)
    {
        this.scaleWidth = scaleWidth;
        return (D) this;
    }


    @Override
    public void onAttachedToWindow()
    {
        super.onAttachedToWindow();
        //强制改变宽度
        int width;
        // Zero means wrap content. Otherwise the width is screen pixels times the factor, so 1080
        // * 0.9f gives 972 px. The height is always MATCH_PARENT.
        if(scaleWidth == 0){
            width = ViewGroup.LayoutParams.WRAP_CONTENT;
        }else {
            width = (int) ( displayMetrics.widthPixels * scaleWidth);
        }
        //强制改变宽高 高度填充窗口
        rootView.setLayoutParams(new FrameLayout.LayoutParams(width, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    protected void initBaseDialogTheme()
    {
        animType = 0;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    /**
     * 获取资源Id对应的View
     *
     * @param id View的资源Id
     */
    public <T extends View> T findView(int id)
    {
        return rootView.findViewById(id);
    }

    public D setText(int viewId, String str)
    {
        setText(findView(viewId), str);
        return (D) this;
    }

    /**
     * 设置TextView文本
     */
    public D setText(View view, String str)
    {
        // A null view or null text makes this a no-op.
        if (view == null || str == null) return (D) this;
        if (view instanceof TextView)
        {
            ((TextView) view).setText(str);
        }
        // EditText is a TextView, so its text was already set above. This moves the cursor to the
        // end, so "abc" puts it at position 3.
        if (view instanceof EditText)
        {
            ((EditText) view).setSelection(str.length());
        }
        return (D) this;
    }

    public D setOnClickListener(int viewId)
    {

        View view = findView(viewId);
        // Ids not found in the layout are skipped quietly.
        if (view == null) return (D) this;

        view.setOnClickListener(this);
        return (D) this;
    }

    public D setOnClickListener(int... viewIds)
    {

        // A null viewIds array is tolerated.
        for (int i = 0; viewIds != null && i < viewIds.length; i++)
        {
            setOnClickListener(viewIds[i]);
        }

        return (D) this;
    }

    @Override
    public void onClick(View v)
    {
        onClick(v, v.getId());
    }

    /**
     * 快速实现接口该方法 就可以根据v.getId()来实现Click事件了
     *
     */
    public abstract void onClick(View v, int resId);

    public void onDialogClickListener(String result)
    {
        // Passes this dialog and the result, and does nothing when no listener is set.
        if (onDialogClickListener != null) onDialogClickListener.onDialogClick(this, result);
    }

    public D setOnKeyListener(final SimpleOnKeyListener onKeyListener)
    {
        super.setOnKeyListener(onKeyListener);
        return (D) this;
    }

    public D setGravity(int gravity)
    {
        this.gravity = gravity;
        getWindow().setGravity(gravity);
        return (D) this;
    }

    public D setGravity(int gravity, int y)
    {
        this.gravity = gravity;
        Window window = getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.x = 0;
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // y is given in dp and converted to pixels, so 20 at density 3.0 gives 60; x is reset to
        // 0.
        layoutParams.y = (int) (y * metrics.density);
        window.setGravity(gravity);
        return (D) this;
    }

    public D setAnimType(int animType)
    {
        this.animType = animType;
        // 2 maps to bottom, 3 to top, and 0 and 1 to center. Any other value is stored without
        // changing gravity.
        if (2 == animType)
        {
            setGravity(Gravity.BOTTOM);
        } else if (3 == animType)
        {
            setGravity(Gravity.TOP);
        } else if (1 == animType)
        {
            setGravity(Gravity.CENTER);
        } else if (0 == animType)
        {
            setGravity(Gravity.CENTER);
        }
        return (D) this;
    }

    /**
     * @param anchor 锚点
     */
    private void attachView(View anchor)
    {
        int location[] = new int[2];
        anchor.getLocationInWindow(location);
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // Top-left gravity makes lp.x and lp.y offsets from the window corner, so the dialog's
        // corner lands on the anchor's center: an anchor at (100, 200) sized 80 by 40 gives x 140
        // and y 220.
        window.setGravity(Gravity.TOP | Gravity.LEFT);
        lp.x = location[0] + getViewWidth(anchor) / 2;
        lp.y = location[1] + getViewHeight(anchor) / 2;
        window.setAttributes(lp);
    }

    /**
     * 测量View大小
     */
    private void measureView(View anchor)
    {
        ViewGroup.LayoutParams lp = anchor.getLayoutParams();
        if (lp == null)
        {
            lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        // With a zero parent spec and no padding, an exact lp.width gives an EXACTLY spec of that
        // size, while MATCH_PARENT or WRAP_CONTENT give UNSPECIFIED.
        int ws = ViewGroup.getChildMeasureSpec(0, 0, lp.width);
        int hs;
        // Only a positive height is measured exactly; zero, MATCH_PARENT and WRAP_CONTENT are left
        // unspecified.
        if (lp.height > 0)
        {
            hs = View.MeasureSpec.makeMeasureSpec(lp.height, View.MeasureSpec.EXACTLY);
        } else
        {
            hs = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        }
        anchor.measure(ws, hs);
    }

    protected int getViewHeight(View anchor)
    {
        // Each getter remeasures the anchor, so asking for both width and height measures it
        // twice.
        measureView(anchor);
        return anchor.getMeasuredHeight();
    }

    protected int getViewWidth(View anchor)
    {
        measureView(anchor);
        return anchor.getMeasuredWidth();
    }
}
