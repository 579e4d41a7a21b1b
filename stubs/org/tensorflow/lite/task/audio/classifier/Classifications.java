// Stand-in for the TensorFlow Lite Task library's per-head result (org.tensorflow.lite.task.audio.classifier.Classifications):
// the categories one output head of the classifier scored.
package org.tensorflow.lite.task.audio.classifier;

import java.util.List;
import org.tensorflow.lite.support.label.Category;

public final class Classifications {
    private final List<Category> categories;

    public Classifications(List<Category> categories) {
        this.categories = categories;
    }

    public List<Category> getCategories() {
        return categories;
    }
}
