/*
 * Shows a tips dialog with a title, a message, an optional image and one or two buttons. Callers
 * configure it through chained setters, and clicks are reported through OnClickBottomListener. The
 * setters only store values; refreshView applies them in onCreate and again after every show. An
 * optional checkable row flips isNoNext and reports each change through onCheckNext, and every key
 * event the dialog receives also reports onCheckNext(true). setShowOrMiss(1) blanks the default
 * button labels and hides the line view.
 */
package com.zalrania.adas.tools;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalrania.adas.R;

public class YOFCustomDialog extends Dialog {

    private TextView titleTv;

    private TextView messageTv;
    /**
     * -1 means no color was set, so a color whose ARGB int is -1 (opaque white, 0xFFFFFFFF) is
     * never applied.
     */
    private int tipsColor = -1;

    private String title;

    private String message;

    private String positive;

    private String negtive;

    private Button positiveBn;

    private Button negtiveBn;

    private int imageResId = -1;

    private ImageView imageIv;

    private View columnLineView;

    private boolean isSingle = false;

    private LinearLayout nextTime;

    private ImageView nextTimeLogo;

    private Boolean isNoNext = false;

    /**
     * Set only by setNoNext, always to the same value as isNoNext, so the row starts checked
     * whenever it is shown.
     */
    private boolean isShowNext = false;

    private LinearLayout sureOrNo;//确认取消整体布局

    private View line;

    /**
     * Only the value 1 has an effect; the default 0 keeps the default labels and the line.
     */
    private int sOrm;//确认取消（隐藏）

    public OnClickBottomListener onClickBottomListener;


    public YOFCustomDialog(Context context) {
        super(context, R.style.CustomDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.custom_dialog_tips);
        // Clearing the window background means only the layout's own drawn background is visible.
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        setCanceledOnTouchOutside(false);
        initView();
        refreshView();
        initEvent();
    }

    private void initEvent() {
        positiveBn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickBottomListener != null) {
                    onClickBottomListener.onPositiveClick();
                }
            }

        });

        negtiveBn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (onClickBottomListener != null) {
                    onClickBottomListener.onNegtiveClick();
                }
            }
        });
        // Each tap flips the check state and its logo, then reports the new state. For example, a
        // tap while isNoNext is true sends onCheckNext(false).
        nextTime.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // Only the check flips here. Whether the row is shown is left as setNoNext set it.
                if (isNoNext) {
                    isNoNext = false;
                    nextTimeLogo.setImageResource(R.mipmap.right_no);
                } else {
                    isNoNext = true;
                    nextTimeLogo.setImageResource(R.mipmap.right_sure);
                }
                if (onClickBottomListener != null) {
                    onClickBottomListener.onCheckNext(isNoNext);
                }
            }
        });
    }

    private void refreshView() {
        if (!TextUtils.isEmpty(title)) {
            titleTv.setText(title);
            titleTv.setVisibility(View.VISIBLE);
        } else {
            titleTv.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(message)) {
            messageTv.setText(message);
        }
        // Without a set color, the message keeps the color from the layout.
        if (tipsColor != -1) {
            messageTv.setTextColor(tipsColor);
        }
        if (!TextUtils.isEmpty(positive)) {
            positiveBn.setText(positive);
        } else {
            // With sOrm equal to 1 and no label set, the button text is blank instead of the
            // default resource; an explicit label still shows.
            if (sOrm == 1) {
                positiveBn.setText("");
            } else {
                positiveBn.setText(R.string.dig_sure);
            }

        }

        if (!TextUtils.isEmpty(negtive)) {
            negtiveBn.setText(negtive);
        } else {
            if (sOrm == 1) {
                negtiveBn.setText("");
            } else {
                negtiveBn.setText(R.string.dig_no);
            }
        }
        // The -1 sentinel hides the image view; any other value is loaded as a drawable resource.
        if (imageResId != -1) {
            imageIv.setImageResource(imageResId);
            imageIv.setVisibility(View.VISIBLE);
        } else {
            imageIv.setVisibility(View.GONE);
        }

        if (isSingle) {
            columnLineView.setVisibility(View.GONE);
            negtiveBn.setVisibility(View.GONE);
        } else {
            negtiveBn.setVisibility(View.VISIBLE);
            columnLineView.setVisibility(View.VISIBLE);
        }

        if (isShowNext) {
            nextTime.setVisibility(View.VISIBLE);
        } else {
            nextTime.setVisibility(View.GONE);
        }

        // This only ever hides the line. For any other value it stays as the layout set it or as
        // an earlier refresh left it.
        if (sOrm == 1) {
            line.setVisibility(View.GONE);
        }

    }

    @Override
    public void show() {
        super.show();
        // super.show() runs onCreate on first use, so the views exist before this refresh applies
        // setters called since construction.
        refreshView();
    }

    private void initView() {
        negtiveBn = findViewById(R.id.negtive);
        positiveBn = findViewById(R.id.positive);
        titleTv = findViewById(R.id.title);
        messageTv = findViewById(R.id.message);
        imageIv = findViewById(R.id.image);
        columnLineView = findViewById(R.id.column_line);
        nextTime = findViewById(R.id.nextTime);
        nextTimeLogo = findViewById(R.id.nextTimeLogo);
        sureOrNo = findViewById(R.id.sureOrNo);
        line = findViewById(R.id.line);
    }

    public YOFCustomDialog setOnClickBottomListener(OnClickBottomListener onClickBottomListener) {
        this.onClickBottomListener = onClickBottomListener;
        return this;
    }

    public interface OnClickBottomListener {
        public void onPositiveClick();

        public void onNegtiveClick();

        public void onCheckNext(Boolean isChecked);
    }


    public String getMessage() {
        return message;
    }

    public YOFCustomDialog setMessage(String message) {
        this.message = message;
        return this;
    }

    public YOFCustomDialog setTipsColor(int mtipsColor) {
        this.tipsColor = mtipsColor;
        return this;
    }

    public String getTitle() {
        return title;
    }

    public YOFCustomDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    public String getPositive() {
        return positive;
    }

    public YOFCustomDialog setPositive(String positive) {
        this.positive = positive;
        return this;
    }

    public String getNegtive() {
        return negtive;
    }

    public YOFCustomDialog setNegtive(String negtive) {
        this.negtive = negtive;
        return this;
    }

    public int getImageResId() {
        return imageResId;
    }

    public boolean isSingle() {
        return isSingle;
    }

    public YOFCustomDialog setSingle(boolean single) {
        isSingle = single;
        return this;
    }

    public YOFCustomDialog setImageResId(int imageResId) {
        this.imageResId = imageResId;
        return this;
    }

    /**
     * One flag drives both the row's visibility and its initial checked state.
     */
    public YOFCustomDialog setNoNext(boolean noNext) {
        isNoNext = noNext;
        isShowNext = noNext;
        return this;
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (onClickBottomListener != null) {
            onClickBottomListener.onCheckNext(true);
        }
        return super.dispatchKeyEvent(event);
    }

    /**
     * Stored and read during the next refresh; see sOrm.
     */
    public YOFCustomDialog setShowOrMiss(int sOrm) {
        this.sOrm = sOrm;
        return this;
    }
}
