package q.rorbin.verticaltablayout.widget;

import android.graphics.Color;

/**
 * Stand-in for VerticalTabLayout (q.rorbin.verticaltablayout, not served on Maven Central):
 * what a tab shows. Only the title is drawn by this stand-in; icons and badges are accepted as
 * the adapter's answers but carry nothing.
 */
public interface ITabView {

    void setChecked(boolean checked);

    class TabTitle {
        final String content;
        final int selectedColor;
        final int normalColor;
        final int textSize;

        private TabTitle(Builder builder) {
            content = builder.content;
            selectedColor = builder.selectedColor;
            normalColor = builder.normalColor;
            textSize = builder.textSize;
        }

        public static class Builder {
            private String content = "";
            private int selectedColor = Color.BLUE;
            private int normalColor = Color.GRAY;
            private int textSize = 16;

            public Builder setContent(String content) {
                this.content = content;
                return this;
            }

            public Builder setTextColor(int selectedColor, int normalColor) {
                this.selectedColor = selectedColor;
                this.normalColor = normalColor;
                return this;
            }

            /** Text size in sp. */
            public Builder setTextSize(int sp) {
                this.textSize = sp;
                return this;
            }

            public TabTitle build() {
                return new TabTitle(this);
            }
        }
    }

    final class TabIcon {
    }

    final class TabBadge {
    }
}
