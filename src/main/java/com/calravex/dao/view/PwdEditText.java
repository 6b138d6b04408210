/*
 * Keeps the EditText's input handling but removes its background and cursor, then paints
 * everything in onDraw from the current text and focus. A LengthFilter sized to textLength caps
 * input at the number of boxes; setTextLength resets the field and the filter together so the two
 * stay equal. Style values come from XML attributes with defaults. Each setter overwrites one
 * value and calls invalidate so the next frame uses it.
 */
package com.calravex.dao.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import com.calravex.cloud.R;

/**
 * Code input drawn as a row of boxes, one character in each (a dot when isPwd). The box to type in
 * next gets the checked border and, with waitInput, a short bar in waitInputColor. Every change
 * reports the whole text to the listener. Sizes given to the setters are in dp.
 */
public class PwdEditText extends AppCompatEditText {
    /**
     * One Paint and one RectF are reused for every box on every frame. onDraw resets the style and
     * colour before each shape, so no setting carries over by accident.
     */
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF box = new RectF();
    /**
     * Pixels per dp. It is used both for the XML defaults and to convert the dp arguments the
     * setters take.
     */
    private final float density;
    private int textLength;
    private int backColor;
    private int checkedColor;
    private int defaultColor;
    private int textColor;
    private int waitInputColor;
    private float space;
    private float strokeWidth;
    private float round;
    private float circle;
    private float textSize;
    private boolean isPwd;
    private boolean waitInput;
    private OnTextChangeListener onTextChangeListener;

    public PwdEditText(Context context) {
        this(context, null);
    }

    public PwdEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Density is read first because the attribute defaults below are dp values multiplied by
        // it. For example, the default space of 6 dp becomes 12 px at density 2.
        density = context.getResources().getDisplayMetrics().density;
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.PwdEditText);
        textLength = ta.getInt(R.styleable.PwdEditText_textLength, 6);
        backColor = ta.getColor(R.styleable.PwdEditText_backColor, Color.WHITE);
        checkedColor = ta.getColor(R.styleable.PwdEditText_checkedColor, 0xFFF66B12);
        defaultColor = ta.getColor(R.styleable.PwdEditText_defaultColor, 0xFFE3E5E6);
        textColor = ta.getColor(R.styleable.PwdEditText_textColor, 0xFF333333);
        waitInputColor = ta.getColor(R.styleable.PwdEditText_waitInputColor, 0xFF979797);
        space = ta.getDimension(R.styleable.PwdEditText_space, 6 * density);
        strokeWidth = ta.getDimension(R.styleable.PwdEditText_strokeWidth, density);
        round = ta.getDimension(R.styleable.PwdEditText_round, 0);
        circle = ta.getDimension(R.styleable.PwdEditText_circle, 5 * density);
        textSize = ta.getDimension(R.styleable.PwdEditText_textSize, 18 * density);
        isPwd = ta.getBoolean(R.styleable.PwdEditText_isPwd, false);
        waitInput = ta.getBoolean(R.styleable.PwdEditText_isWaitInput, false);
        ta.recycle();
        setBackground(null);
        setCursorVisible(false);
        // The cap keeps the text from outgrowing the boxes, so every character has a box to be
        // drawn in.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(textLength)});
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Fires on every edit, including deletions and partial input, not only when the
                // code is complete. The listener stays null until set.
                if (onTextChangeListener != null) {
                    onTextChangeListener.onTextChange(s.toString());
                }
            }
        });
    }

    @Override
    protected void onDraw(Canvas canvas) {
        String text = getText() == null ? "" : getText().toString();
        // Splits the width into equal boxes after removing the gaps. For example, width 300 px, 6
        // boxes and 12 px space give (300 - 60) / 6 = 40 px per box. Box i then starts at i * 52.
        float boxWidth = (getWidth() - space * (textLength - 1)) / textLength;
        // Each rect is inset by half the stroke width, because the border is drawn centred on the
        // rect's edge. This keeps the whole line inside the box and the view.
        float half = strokeWidth / 2;
        paint.setTextSize(textSize);
        paint.setTextAlign(Paint.Align.CENTER);
        for (int i = 0; i < textLength; i++) {
            float left = i * (boxWidth + space);
            box.set(left + half, half, left + boxWidth - half, getHeight() - half);
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(backColor);
            canvas.drawRoundRect(box, round, round, paint);
            if (strokeWidth > 0) {
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(strokeWidth);
                // Only the box at index text.length(), the next one to type in, gets the checked
                // border, and only while focused. When every box is full, no box matches and all
                // use the default colour.
                paint.setColor(i == text.length() && isFocused() ? checkedColor : defaultColor);
                canvas.drawRoundRect(box, round, round, paint);
            }
            paint.setStyle(Paint.Style.FILL);
            if (i < text.length()) {
                paint.setColor(textColor);
                if (isPwd) {
                    canvas.drawCircle(box.centerX(), box.centerY(), circle, paint);
                } else {
                    Paint.FontMetrics fm = paint.getFontMetrics();
                    // Sets the baseline so the glyph's middle lands on the box centre. Ascent is
                    // negative and descent positive. With ascent -28 and descent 8, the baseline
                    // sits at centreY + 10.
                    canvas.drawText(text.substring(i, i + 1), box.centerX(), box.centerY() - (fm.ascent + fm.descent) / 2, paint);
                }
            } else if (i == text.length() && waitInput) {
                paint.setColor(waitInputColor);
                // The waiting bar is 2 dp wide (density on each side of the centre) and textSize
                // tall, centred in the next empty box.
                canvas.drawRect(box.centerX() - density, box.centerY() - textSize / 2, box.centerX() + density, box.centerY() + textSize / 2, paint);
            }
        }
    }

    /**
     * This is a box count, not a dp size. The filter is replaced so the input cap follows the new
     * count.
     */
    public void setTextLength(int textLength) {
        this.textLength = textLength;
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(textLength)});
        invalidate();
    }

    public void setBackColor(int backColor) {
        this.backColor = backColor;
        invalidate();
    }

    /**
     * Takes dp and stores px. For example, setSpace(6) at density 3 stores 18 px. setStrokeWidth
     * and setRound convert the same way.
     */
    public void setSpace(int space) {
        this.space = space * density;
        invalidate();
    }

    public void setStrokeWidth(int strokeWidth) {
        this.strokeWidth = strokeWidth * density;
        invalidate();
    }

    public void setPwd(boolean pwd) {
        isPwd = pwd;
        invalidate();
    }

    public void setRound(int round) {
        this.round = round * density;
        invalidate();
    }

    /**
     * Sets the border colour of the box to type in next while the view has focus.
     */
    public void setcheckedColorColor(int checkedColor) {
        this.checkedColor = checkedColor;
        invalidate();
    }

    public void setdefaultColorColor(int defaultColor) {
        this.defaultColor = defaultColor;
        invalidate();
    }

    public void setWaitInput(boolean waitInput) {
        this.waitInput = waitInput;
        invalidate();
    }

    public void setWaitInputColor(int waitInputColor) {
        this.waitInputColor = waitInputColor;
        invalidate();
    }

    /**
     * Passing null stops the reports.
     */
    public void setOnTextChangeListener(OnTextChangeListener listener) {
        this.onTextChangeListener = listener;
    }

    public interface OnTextChangeListener {
        void onTextChange(String text);
    }
}
