/*
 * Picks count random name/image pairs from two string-array resources paired by index. Entries
 * beyond the shorter array are dropped, the pairs are shuffled, and the first count are returned;
 * a count above the pair total returns all of them, and zero or less an empty list.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.utils;

import com.lorsalin.cat.free.rewards.giveaway.scratchcard.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ShuffleUtils {
	public static List<Item> pickRandomItems(int count) {
		// 加载文本和图片资源
		String[] words = ResourceUtils.getStringArray(R.array.name_arr);
		String[] images = ResourceUtils.getStringArray(R.array.holder_arr);

		List<Item> items = new ArrayList<>();
		for (int i = 0; i < words.length && i < images.length; i++) {
			items.add(new Item(words[i], images[i]));
		}

		// 洗牌
		Collections.shuffle(items);

		// 选取前 n 个元素
		List<Item> selectedItems = new ArrayList<>();
		for (int i = 0; i < count && i < items.size(); i++) {
			selectedItems.add(items.get(i));
		}

		return selectedItems;
	}

	public static class Item {
		private String text;
		private String imageName;

		public Item(String text, String imageName) {
			this.text = text;
			this.imageName = imageName;
		}

		public String getText() {
			return text;
		}

		public String getImageName() {
			return imageName;
		}
	}

}
