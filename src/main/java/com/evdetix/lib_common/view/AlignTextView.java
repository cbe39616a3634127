/*
 * Lays text out on a fixed grid in which every character gets one cell as wide as the measured
 * width of "一". The leftover width is spread as spacing between cells. onMeasure takes the width,
 * then drawPlan splits the text on newlines into paragraphs, counts the lines of each paragraph
 * and sets the spacing, and countHeight turns the line count into a height. onDraw then walks the
 * paragraphs, using mDrawLine as a running row offset so that each paragraph starts below the one
 * before it. An optional line limit with isColon replaces the last cell of the final allowed row
 * with "...". Drawing relies on state that only a measure pass fills in.
 */
package com.evdetix.lib_common.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.evdetix.lib_common.R;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

public class AlignTextView extends View {

    private Context mContext;
    private TextPaint mTextPaint;
    private String content;

    //一个汉字的宽度
    private int singWordsWith;

    //每行汉字的个数
    private int lineWordsNum;

    //字间距
    private float wordSpacing;

    //每段
    private List<ParagraphBean> mParagraphList;

    //textView宽度
    private int width;

    //textView高度
    private int height;

    //当前在第几行绘制（当前位置）
    private int mDrawLine = 0;

    //一共多少行
    private int linesNum;

    //最大显示多少行
    private int maxLines;

    //是否在最后一行末尾画省略号
    private boolean isColon;

    //设置的最大行数和是否画省略号
    private int mRequestedMaxLines;
    /**
     * maxLines and isColon are working copies that drawPlan resets from these requested values on
     * every pass, so clamping to a short text does not carry over to a longer one.
     */
    private boolean mRequestedColon;

    //行间距
    private float lineSpacingExtra;

    //字体大小
    private float mTextSize;

    public AlignTextView(Context context) {
        this(context, null);
    }

    public AlignTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AlignTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;

        mTextPaint = new TextPaint();

        TypedArray array = getContext().obtainStyledAttributes(attrs, R.styleable.AlignTextView);

        int mTextColor = array.getColor(R.styleable.AlignTextView_textColor, Color.BLACK);
        lineSpacingExtra = array.getDimension(R.styleable.AlignTextView_lineSpacingExtra, 0);
        maxLines = array.getInteger(R.styleable.AlignTextView_maxLines, 0);
        // getDimension returns pixels, so the fallback of 18 is 18 px and not 18 sp.
        mTextSize = array.getDimension(R.styleable.AlignTextView_textSize, 18);
        isColon = array.getBoolean(R.styleable.AlignTextView_isColon, false);
        mRequestedMaxLines = maxLines;
        mRequestedColon = isColon;
        content = array.getString(R.styleable.AlignTextView_text);
        array.recycle();
        mTextPaint.setColor(mTextColor);
        mTextPaint.setTextSize(mTextSize);
        mTextPaint.setAntiAlias(true);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Both branches take the spec size, so the view always uses the width the parent passes,
        // whatever the mode.
        int mode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);

        if (mode == MeasureSpec.EXACTLY) {
            width = widthSize;
        } else {
            width = widthSize;
        }
        // With no text the height is 0 and no layout plan is built.
        if (TextUtils.isEmpty(content)) {
            setMeasuredDimension(width, 0);
            return;
        }

        drawPlan(content);

        // A maxLines of 0 means no limit, so every line counts toward the height.
        int mHeightLine = maxLines == 0 ? linesNum : maxLines;
        countHeight(mHeightLine);

        setMeasuredDimension(width, height);
    }

    /**
     * 根据行数，算出高度
     */
    private void countHeight(int line) {
        if (line % 2 == 0) {
            // Spacing is added once per two lines, and even counts get an extra half. With cell 40
            // and spacing 10, three lines give 120 + 2*10 = 140, and two lines give 80 + 1*10 + 5
            // = 95.
            height = (int) (singWordsWith * line + ((line + 1) / 2) * lineSpacingExtra + lineSpacingExtra / 2);
        } else {
            height = (int) (singWordsWith * line + ((line + 1) / 2) * lineSpacingExtra);
        }
    }


    /**
     * 计算多少行
     */
    private void drawPlan(CharSequence text) {
        if (mParagraphList == null) {
            mParagraphList = new ArrayList<>();
        } else {
            mParagraphList.clear();
            linesNum = 0;
        }

        //单个汉字的宽度
        singWordsWith = (int) mTextPaint.measureText("一");
        //每行汉字的个数
        lineWordsNum = width / singWordsWith;

        // String.split drops trailing empty strings. Consecutive newlines still give empty
        // paragraphs, and each of those takes one line.
        String[] strings = text.toString().split("\n");

        for (String str : strings) {
            int line = 1;
            char[] array = str.toCharArray();
            // This is a ceiling division: 60 characters at 25 per line is 2.4, so 3 lines, while
            // 50 characters give exactly 2. Anything shorter than a full line keeps line = 1.
            if (lineWordsNum > 0 && array.length >= lineWordsNum) {
                float v = (float) array.length / (float) lineWordsNum;
                line = array.length % lineWordsNum == 0 ? (int) v : ((int) v) + 1;
            }

            linesNum += line;
            mParagraphList.add(new ParagraphBean(array, line));
        }

        maxLines = mRequestedMaxLines;
        isColon = mRequestedColon;
        //总行数小于最大显示行数时，最大显示行数取总行数，且不画省略号
        if (linesNum < maxLines) {
            maxLines = linesNum;
            isColon = false;
        }

        float w = mTextPaint.measureText("一");
        // The float glyph width is used here, so the leftover can go negative after the integer
        // truncation above. In that case wordSpacing keeps its previous value, which starts at 0.
        float noSpaceWidth = width - w * lineWordsNum;

        if (noSpaceWidth >= 0) {
            wordSpacing = noSpaceWidth / (lineWordsNum + 1);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Uses the plan from the last measure; before any measure the list is null and nothing is
        // drawn.
        if (mParagraphList != null && !mParagraphList.isEmpty()) {
            for (ParagraphBean bean : mParagraphList) {
                drawParagraph(canvas, bean.getArray(), bean.getLine());

                // Paragraphs stack by their line counts. Resetting to 0 afterwards makes the next
                // onDraw start again at the top row.
                mDrawLine += bean.getLine();
            }
            mDrawLine = 0;
        }
    }

    /**
     * Holds one paragraph's characters together with the number of grid rows it needs.
     */
    private class ParagraphBean {
        private char[] array;
        private int line;//这一段落占多少行

        ParagraphBean(char[] array, int line) {
            this.array = array;
            this.line = line;
        }

        public char[] getArray() {
            return array;
        }

        public void setArray(char[] array) {
            this.array = array;
        }

        public int getLine() {
            return line;
        }

        public void setLine(int line) {
            this.line = line;
        }
    }

    /**
     * 绘制一段文字段落
     */
    private void drawParagraph(Canvas canvas, char[] array, int paragraphLine) {
        // The index moves forward for every cell, even past the end of the array, so only the last
        // row of a paragraph can have empty cells. Without isColon every row is drawn, and
        // maxLines then limits only the measured height.
        int lastArrayIndex = 0;

        for (int line = 1; line < paragraphLine + 1; line++) {
            for (int i = 0; i < lineWordsNum; i++) {
                if (lastArrayIndex < array.length) {
                    if (isColon) {
                        if (maxLines == 1) {
                            // With one line allowed, the row is fixed at mDrawLine+1. The first
                            // pass along that row reaches its last cell and stops with the
                            // ellipsis.
                            if (drawTextMode(canvas, array, lastArrayIndex, mDrawLine + maxLines, i)) {
                                return;
                            }
                        } else {
                            // A true result ends this paragraph only; onDraw still goes on to the
                            // next one.
                            if (drawTextMode(canvas, array, lastArrayIndex, mDrawLine + line, i)) {
                                return;
                            }
                        }
                    } else {
                        // x is the column times (cell + spacing), and the baseline y is the
                        // absolute row times (cell + half the line spacing). Row 2 with cell 40
                        // and spacing 10 puts the baseline at 90.
                        canvas.drawText(String.valueOf(array[lastArrayIndex]), i * (singWordsWith + wordSpacing), (mDrawLine + line) * (singWordsWith + lineSpacingExtra / 2), mTextPaint);
                    }
                }
                lastArrayIndex++;
            }
        }
    }

    /**
     * 设置冒号结尾时 是否画省略号
     * <p>
     * true画省略号，false不画
     */
    private boolean drawTextMode(Canvas canvas, char[] array, int lastArrayIndex, int currentLine, int i) {
        // currentLine is an absolute row that counts earlier paragraphs, so the ellipsis goes only
        // in the last cell of row maxLines across the whole text.
        if (currentLine == maxLines && i == lineWordsNum - 1) {
            canvas.drawText("...", i * (singWordsWith + wordSpacing), currentLine * (singWordsWith + lineSpacingExtra / 2), mTextPaint);
            return true;
        } else {
            canvas.drawText(String.valueOf(array[lastArrayIndex]), i * (singWordsWith + wordSpacing), currentLine * (singWordsWith + lineSpacingExtra / 2), mTextPaint);
        }
        return false;
    }

    /**
     * 判断是否包含中文
     */
    private static boolean containChinese(String content) {
        // Scans the whole string without stopping early. It is true if any character lies in
        // 0x4E00..0x9FA5.
        boolean bool = false;
        for (int i = 0; i < content.length(); i++) {
            int charInt = content.charAt(i);
            if (charInt >= 0x4E00 && charInt <= 0x9FA5) {
                bool = true;
            }
        }
        return bool;
    }

    /**
     * 过滤字符串
     *
     * @param parameterText 要过滤的字符串
     * @return 过滤后的字符串
     * @throws PatternSyntaxException re
     */
    private String stringFilter(String parameterText) throws PatternSyntaxException {
        String regEx = "【";
        String regEx2 = "】";
        String regEx3 = "！";
        // replaceAll takes a regex, but these single full-width characters have no special meaning
        // in one, so each is replaced literally.
        String text = parameterText.replaceAll(regEx, "[");
        text = text.replaceAll(regEx2, "]");
        text = text.replaceAll(regEx3, "!");
        String regEx4 = "[『』]";
        Pattern p = Pattern.compile(regEx4, 8);
        Matcher m = p.matcher(text);
        // The 『 and 』 characters are removed, and the result is trimmed.
        return m.replaceAll("").trim();
    }


    /**
     * 获得一共有多少行
     */
    public int getLinesNum() {
        return linesNum;
    }

    /**
     * 设置显示最大行数
     */
    public void setMaxLines(int maxLines) {
        // Clamps to linesNum from the last measure. Before the first measure linesNum is 0, so the
        // value is kept as given.
        mRequestedMaxLines = maxLines;
        if (linesNum > 0 && linesNum < maxLines)
            this.maxLines = linesNum;
        else
            this.maxLines = maxLines;
        // The height depends on maxLines, so a relayout is needed. The next drawPlan sets maxLines
        // again from mRequestedMaxLines.
        requestLayout();//这个函数来重新调整view和重绘view的。
        invalidate();// 这个函数仅仅会重绘这个view
    }

    /**
     * 获取最大行数
     */
    public int getMaxLines() {
        // Returns the working value, which may be clamped to the line count, not the value that
        // was requested.
        return maxLines;
    }

    /**
     * Same as getLinesNum: the total from the last measure, and 0 before the first one.
     */
    public int getLineCount() {
        return linesNum;
    }

    /**
     * 给textView赋值
     *
     * @param text content
     */
    public void setText(CharSequence text) {
        // Null or empty text is ignored, so the previous content stays shown.
        if (!TextUtils.isEmpty(text)) {
            content = text.toString();
            //重新执行的measure的过程
            requestLayout();
            //view的重绘的
            invalidate();
        }
    }

    public float getTextSize() {
        return mTextSize;
    }

    /**
     * @param size 设置文字大小 sp
     */
    public void setTextSize(float size) {
        // The argument is in sp and is turned into pixels with the display metrics, whereas the
        // XML attribute arrives already in pixels.
        mTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size, mContext.getResources().getDisplayMetrics());
        mTextPaint.setTextSize(mTextSize);
        requestLayout();
        invalidate();
    }
}
