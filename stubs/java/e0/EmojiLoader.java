// Stand-in for androidx emoji2's metadata loader interface.
package e0;

import n1.LoaderCallback;

public interface EmojiLoader {
	void load(LoaderCallback callback);
}
