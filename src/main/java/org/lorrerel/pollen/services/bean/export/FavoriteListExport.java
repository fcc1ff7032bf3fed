package org.lorrerel.pollen.services.bean.export;

import java.util.List;

import org.lorrerel.pollen.services.bean.FavoriteListMemberBean;

/**
 * One favorite list in the JSON export of a user's lists.
 */
public record FavoriteListExport(String name, List<FavoriteListMemberBean> members, List<ChildFavoriteListExport> childLists) {
}
