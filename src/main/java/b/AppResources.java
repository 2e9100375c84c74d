package b;

import online.calrotec.as.salt.R;

/**
 * The update module's resources under the name its progress views use; the resources themselves are
 * in the app's res (values/attrs.xml, values/colors.xml).
 */
public final class AppResources {
    private AppResources() {
    }

    public static final class Color2 {
        public static final int progressBackground = R.color.progressBackground;
        public static final int progressForeground = R.color.progressForeground;
    }

    public static final class Styleable {
        public static final int[] ProgressButton = R.styleable.ProgressButton;
        public static final int ProgressButton_strokeWidth = R.styleable.ProgressButton_strokeWidth;
        public static final int ProgressButton_cornerRadius = R.styleable.ProgressButton_cornerRadius;
        public static final int ProgressButton_backgroundColor = R.styleable.ProgressButton_backgroundColor;
        public static final int ProgressButton_progressColor = R.styleable.ProgressButton_progressColor;
        public static final int ProgressButton_fillColor = R.styleable.ProgressButton_fillColor;
        public static final int ProgressButton_progress = R.styleable.ProgressButton_progress;
        public static final int ProgressButton_min = R.styleable.ProgressButton_min;
        public static final int ProgressButton_max = R.styleable.ProgressButton_max;
        public static final int[] CircleProgressBar = R.styleable.CircleProgressBar;
        public static final int CircleProgressBar_progressColor = R.styleable.CircleProgressBar_progressColor;
        public static final int CircleProgressBar_backgroundColor = R.styleable.CircleProgressBar_backgroundColor;
        public static final int CircleProgressBar_strokeWidth = R.styleable.CircleProgressBar_strokeWidth;
        public static final int CircleProgressBar_min = R.styleable.CircleProgressBar_min;
        public static final int CircleProgressBar_max = R.styleable.CircleProgressBar_max;
        public static final int CircleProgressBar_progress = R.styleable.CircleProgressBar_progress;
    }
}
