/*
 * Builds a modal dialog with up to four text inputs. Callers configure it through chained setters
 * before showing it, and results come back through OnClickBottomListener. The setters only store
 * values in fields; refreshView copies them onto the views once in onCreate and again after every
 * show, so a setter called after show takes effect at the next show. onCreate must run first,
 * because initView fills the view fields that refreshView and initEvent dereference. The positive
 * button passes the current text of all four inputs to the listener, and the negative button only
 * signals; neither handler dismisses the dialog.
 */
package com.zalrania.adas.tools;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalrania.adas.R;

public class CustomInputDialog extends Dialog {
    private TextView titleTv;

    private TextView messageTips, messageOneTips, messageTwoTips, messageThreeTips, messageFourTips;

    /**
     * messageTv is the first input, despite its TextView-like name; its text is the first argument
     * of onPositiveClick.
     */
    private EditText messageTv, messageName, messageThree, messageFour;

    private String title;

    private String message, hintName, messageHintName, messageMsg;

    private String messageOneMsg, messageTwoMsg, messageThreeMsg, messageFourMsg;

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

    public OnClickBottomListener onClickBottomListener;

    /**
     * These four values are passed unchanged to setInputType on messageTv, messageName,
     * messageThree and messageFour during each refresh.
     */
    private int inputType = 1;

    private int inputTypeName = 1;

    private int inputThreeName = 1;

    private int inputFourName = 1;

    /**
     * Only the value 1 makes messageName visible and applies its input type and hint; any other
     * value leaves that field as the layout declares it.
     */
    private int messageNameVisibilityValue = 0;

    public CustomInputDialog(Context context) {
        super(context, R.style.CustomDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.java_custom_input_dialog);
        // Touches outside the dialog do not close it, so it stays open until code dismisses it or
        // the dialog is cancelled another way.
        setCanceledOnTouchOutside(false);
        // initView has to come before refreshView and initEvent, since both use the view fields it
        // assigns.
        initView();
        refreshView();
        initEvent();
    }

    private void initEvent() {
        positiveBn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickBottomListener != null) {
                    // The four inputs are read at click time, so the listener receives what the
                    // user has typed; an empty field gives an empty string, not null.
                    onClickBottomListener.onPositiveClick(messageTv.getText().toString(), messageName.getText().toString(), messageThree.getText().toString(), messageFour.getText().toString());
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
    }

    /**
     * TextUtils.isEmpty treats null and "" alike, so title and the top tip are hidden when unset.
     * The message text and hint are only written when non-empty, so an empty value keeps whatever
     * the field already shows instead of clearing it.
     */
    private void refreshView() {
        if (!TextUtils.isEmpty(messageMsg)) {
            messageTips.setText(messageMsg);
            messageTips.setVisibility(View.VISIBLE);
        } else {
            messageTips.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(title)) {
            titleTv.setText(title);
            titleTv.setVisibility(View.VISIBLE);
        } else {
            titleTv.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(message)) {
            messageTv.setText(message);
        }
        if (!TextUtils.isEmpty(hintName)) {
            messageTv.setHint(hintName);
        }

        if (messageNameVisibilityValue == 1) {
            messageName.setVisibility(View.VISIBLE);
            messageName.setInputType(inputTypeName);
            if (!TextUtils.isEmpty(messageHintName)) {
                messageName.setHint(messageHintName);
            }
        }

        // Input types are applied on every refresh without a check, because each one is an int
        // that defaults to 1 and so always has a value to apply.
        messageTv.setInputType(inputType);
        messageThree.setInputType(inputThreeName);
        messageFour.setInputType(inputFourName);

        // An unset or empty label falls back to the dig_sure string resource here and to dig_no
        // for the negative button below.
        if (!TextUtils.isEmpty(positive)) {
            positiveBn.setText(positive);
        } else {
            positiveBn.setText(R.string.dig_sure);
        }

        if (!TextUtils.isEmpty(negtive)) {
            negtiveBn.setText(negtive);
        } else {
            negtiveBn.setText(R.string.dig_no);
        }

        // Each caption falls back to a fixed placeholder literal when its tip is null or empty.
        // For example, setMessageThreeTips(null) leaves messageThreeTips showing the third
        // placeholder.
        if (!TextUtils.isEmpty(messageOneMsg)) {
            messageOneTips.setText(messageOneMsg);
        } else {
            messageOneTips.setText("标题1");
        }

        if (!TextUtils.isEmpty(messageTwoMsg)) {
            messageTwoTips.setText(messageTwoMsg);
        } else {
            messageTwoTips.setText("标题2");
        }

        if (!TextUtils.isEmpty(messageThreeMsg)) {
            messageThreeTips.setText(messageThreeMsg);
        } else {
            messageThreeTips.setText("标题3");
        }

        if (!TextUtils.isEmpty(messageFourMsg)) {
            messageFourTips.setText(messageFourMsg);
        } else {
            messageFourTips.setText("标题4");
        }
        // Single mode hides the negative button together with the column_line view, and turning it
        // off restores both.
        if (isSingle) {
            columnLineView.setVisibility(View.GONE);
            negtiveBn.setVisibility(View.GONE);
        } else {
            negtiveBn.setVisibility(View.VISIBLE);
            columnLineView.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void show() {
        super.show();
        // super.show() creates the dialog on first use and runs onCreate, so the views exist
        // before this refresh applies setters called after construction.
        refreshView();
    }

    private void initView() {
        negtiveBn = findViewById(R.id.negtive);
        positiveBn = findViewById(R.id.positive);
        titleTv = findViewById(R.id.title);
        messageTips = findViewById(R.id.messageTips);
        messageOneTips = findViewById(R.id.messageOneTips);
        messageTwoTips = findViewById(R.id.messageTwoTips);
        messageThreeTips = findViewById(R.id.messageThreeTips);
        messageFourTips = findViewById(R.id.messageFourTips);
        messageTv = findViewById(R.id.message);
        messageName = findViewById(R.id.messageName);
        messageThree = findViewById(R.id.messageThree);
        messageFour = findViewById(R.id.messageFour);
        imageIv = findViewById(R.id.image);
        columnLineView = findViewById(R.id.column_line);
        nextTime = findViewById(R.id.nextTime);
        nextTimeLogo = findViewById(R.id.nextTimeLogo);
    }

    /**
     * With no listener set, both buttons do nothing when clicked.
     */
    public CustomInputDialog setOnClickBottomListener(OnClickBottomListener onClickBottomListener) {
        this.onClickBottomListener = onClickBottomListener;
        return this;
    }

    public interface OnClickBottomListener {
        /**
         * The arguments come in the order messageTv, messageName, messageThree, messageFour.
         */
        public void onPositiveClick(String message, String messageName, String messageThree, String messageFour);

        public void onNegtiveClick();

        public void onCheckNext(Boolean isChecked);
    }

    public String getTitle() {
        return title;
    }

    public CustomInputDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    public String getPositive() {
        return positive;
    }

    public CustomInputDialog setPositive(String positive) {
        this.positive = positive;
        return this;
    }

    public String getNegtive() {
        return negtive;
    }

    public CustomInputDialog setNegtive(String negtive) {
        this.negtive = negtive;
        return this;
    }

    public int getImageResId() {
        return imageResId;
    }

    public boolean isSingle() {
        return isSingle;
    }

    public CustomInputDialog setSingle(boolean single) {
        isSingle = single;
        return this;
    }

    public CustomInputDialog setImageResId(int imageResId) {
        this.imageResId = imageResId;
        return this;
    }

    public CustomInputDialog setNoNext(boolean noNext) {
        isNoNext = noNext;
        return this;
    }

    public CustomInputDialog setHint(String mHintName) {
        this.hintName = mHintName;
        return this;
    }

    public CustomInputDialog setmessageHintName(String mHintName) {
        this.messageHintName = mHintName;
        return this;
    }

    /**
     * Sets the input type of messageTv; any input type value is accepted, not just numeric ones.
     */
    public CustomInputDialog setNumeric(int type) {
        this.inputType = type;
        return this;
    }

    public CustomInputDialog setinputTypeName(int type) {
        this.inputTypeName = type;
        return this;
    }

    public CustomInputDialog setinputThreeTypeName(int type) {
        this.inputThreeName = type;
        return this;
    }

    public CustomInputDialog setinputFourTypeName(int type) {
        this.inputFourName = type;
        return this;
    }

    /**
     * Pass 1 to show the messageName input; see messageNameVisibilityValue.
     */
    public CustomInputDialog setMessageNameVisibility(int tab) {
        this.messageNameVisibilityValue = tab;
        return this;
    }

    public CustomInputDialog setMessageTips(String tab) {
        this.messageMsg = tab;
        return this;
    }

    public CustomInputDialog setMessageOneTips(String tab) {
        this.messageOneMsg = tab;
        return this;
    }

    public CustomInputDialog setMessageTwoTips(String tab) {
        this.messageTwoMsg = tab;
        return this;
    }

    public CustomInputDialog setMessageThreeTips(String tab) {
        this.messageThreeMsg = tab;
        return this;
    }

    public CustomInputDialog setMessageFourTips(String tab) {
        this.messageFourMsg = tab;
        return this;
    }
}
