/*
 * Compound view made of an icon, a label and a badge, inflated from a layout into this
 * ConstraintLayout. The constructor reads the icon resource from the XML attributes and then looks
 * up the children, so the attribute must be read before initViews runs. setLabel and showBadge
 * then update the children, and they skip the label or badge if it was not found.
 */
package com.manage.file.answer_questions.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.manage.file.R;

public class QuizPropsView extends ConstraintLayout {
    public ImageView iconView,badgeView;
    public TextView textView;
    /**
     * Defaults to 0 when the attribute is absent.
     */
    public int iconResId;

    /**
     * Only the two-argument constructor exists, so the view is always built with an attribute set,
     * as during XML inflation.
     */
    public QuizPropsView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // 加载布局
        LayoutInflater.from(context).inflate(R.layout.eerou, this);
        // 解析自定义属性
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.otrswor);
        iconResId = a.getResourceId(R.styleable.otrswor_eersuboo, 0);
        // 初始化子控件
        initViews();
        a.recycle();
    }

    public final void initViews() {
        iconView = findViewById(R.id.bsos);
        iconView.setImageResource(iconResId);

        textView = findViewById(R.id.estr);

        badgeView = findViewById(R.id.ooout);
    }

    /**
     * Only makes the badge visible; nothing here hides it again.
     */
    public void showBadge(){
        if(badgeView!=null){
            badgeView.setVisibility(VISIBLE);
        }
    }
    // 提供设置文本的方法
    public void setLabel(String text) {
        if(textView!=null){
            textView.setText(text);
        }
    }
}
