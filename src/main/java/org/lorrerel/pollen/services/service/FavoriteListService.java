/*
 * Favourite lists of the connected user: members, child lists and imports.
 */
package org.lorrerel.pollen.services.service;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.directory.DirContext;
import javax.naming.directory.SearchControls;
import javax.naming.directory.SearchResult;
import javax.naming.spi.NamingManager;

import org.apache.commons.lang3.StringUtils;
import org.lorrerel.pollen.persistence.entity.ChildFavoriteList;
import org.lorrerel.pollen.persistence.entity.FavoriteList;
import org.lorrerel.pollen.persistence.entity.FavoriteListMember;
import org.lorrerel.pollen.persistence.entity.PollenUser;
import org.lorrerel.pollen.persistence.entity.VoterList;
import org.lorrerel.pollen.persistence.entity.VoterListMember;
import org.lorrerel.pollen.persistence.topia.TopiaNoResultException;
import org.lorrerel.pollen.rest.api.converter.JacksonConfig;
import org.lorrerel.pollen.services.PollenTechnicalException;
import org.lorrerel.pollen.services.bean.ChildFavoriteListBean;
import org.lorrerel.pollen.services.bean.FavoriteListBean;
import org.lorrerel.pollen.services.bean.FavoriteListMemberBean;
import org.lorrerel.pollen.services.bean.PollenBean;
import org.lorrerel.pollen.services.bean.PollenEntityId;
import org.lorrerel.pollen.services.bean.PollenEntityRef;
import org.lorrerel.pollen.services.bean.export.ChildFavoriteListExport;
import org.lorrerel.pollen.services.bean.export.ExportBean;
import org.lorrerel.pollen.services.bean.export.FavoriteListExport;
import org.nuiton.util.pagination.PaginationParameter;
import org.nuiton.util.pagination.PaginationResult;

/**
 * Service for the connected user's favourite lists. Most public methods start with
 * checkAndGetConnectedUser and getFavoriteList0, which makes another user's list look unknown.
 * Members and nestings (parent list, child list, weight) hang under a list. Search and paging are
 * done in memory by matches and page. The imports (CSV, LDAP, voter list, JSON export) reuse the
 * same check and save methods as the forms.
 */
public class FavoriteListService extends PollenServiceSupport {

    /** A CSV field: quoted (with "" for a quote) or plain. */
    private static final Pattern CSV_FIELD = Pattern.compile("\\s*(?:\"((?:[^\"]|\"\")*)\"|([^,]*))\\s*(,|$)");

    // Lists

    public PaginationResult<FavoriteListBean> getFavoriteLists(PaginationParameter pagination, String search) {
        // All the user's lists are loaded, filtered by name, converted and then paged in memory.
        // The total count is taken after the filter.
        return page(getFavoriteLists0(checkAndGetConnectedUser()).stream()
                .filter(list -> matches(search, list.getName()))
                .map(this::toFavoriteListBean).toList(), pagination);
    }

    public List<FavoriteList> getFavoriteLists0(PollenUser user) {
        return getFavoriteListDao().findByPollenUser(user);
    }

    public FavoriteListBean getFavoriteList(String favoriteListId) {
        return toFavoriteListBean(getFavoriteList0(checkAndGetConnectedUser(), favoriteListId));
    }

    /** A list of the user; another user's list is unknown. */
    public FavoriteList getFavoriteList0(PollenUser user, String favoriteListId) {
        // ofDecoded turns the reduced id into the entity id. A list owned by someone else throws
        // the same TopiaNoResultException as a missing one, so callers cannot tell it exists.
        FavoriteList list = getFavoriteListDao().forTopiaId(PollenEntityId.ofDecoded(FavoriteList.class, favoriteListId).getEntityId());
        if (!Objects.equals(list.getPollenUser().getTopiaId(), user.getTopiaId())) {
            throw new TopiaNoResultException("No FavoriteList with id " + favoriteListId);
        }
        return list;
    }

    public PollenEntityRef<FavoriteList> createFavoriteList(FavoriteListBean listBean) throws InvalidFormException {
        PollenUser user = checkAndGetConnectedUser();
        // Clearing the id makes checkFavoriteList compare the name with every existing list and
        // makes saveFavoriteList create.
        listBean.setId(null);
        checkErrors(checkFavoriteList(getFavoriteLists0(user), listBean));
        return PollenEntityRef.of(FavoriteList.class, saveFavoriteList(user, listBean).getTopiaId(), null);
    }

    public FavoriteListBean editFavoriteList(FavoriteListBean listBean) throws InvalidFormException {
        PollenUser user = checkAndGetConnectedUser();
        checkNotNull(listBean.getId());
        // Called only for its ownership check: the list named by the bean must belong to the user
        // before anything is validated or saved.
        getFavoriteList0(user, listBean.getId().getReducedId());
        checkErrors(checkFavoriteList(getFavoriteLists0(user), listBean));
        return toFavoriteListBean(saveFavoriteList(user, listBean));
    }

    /** The name is required and not used by another of the lists. */
    public ErrorMap checkFavoriteList(List<FavoriteList> favoriteLists, FavoriteListBean listBean) {
        ErrorMap errors = new ErrorMap();
        // The duplicate test runs only when the name is not blank, so a blank name gives a single
        // "required" error.
        if (checkNotBlank(errors, "name", listBean.getName(), "required")) {
            String id = listBean.getId() == null ? null : listBean.getId().getEntityId();
            // The comparison is case-insensitive and uses the trimmed bean name. Example: an
            // existing "Friends" blocks " friends ". The list with the bean's own id is skipped,
            // so keeping a list's name on edit passes.
            check(errors, "name", favoriteLists.stream().noneMatch(list -> !list.getTopiaId().equals(id)
                    && list.getName().equalsIgnoreCase(listBean.getName().trim())), "alreadyUsed");
        }
        return errors;
    }

    public FavoriteList saveFavoriteList(PollenUser user, FavoriteListBean listBean) {
        FavoriteList list = listBean.getId() == null ? new FavoriteList() : getFavoriteList0(user, listBean.getId().getReducedId());
        list.setName(listBean.getName().trim());
        // A new entity has no topia id until create. Only then is the owner set, so an edit never
        // moves a list to another user.
        if (list.getTopiaId() == null) {
            list.setPollenUser(user);
            getFavoriteListDao().create(list);
        }
        return list;
    }

    public void deleteFavoriteList(String favoriteListId) {
        // Ownership is checked by getFavoriteList0 before the delete.
        getFavoriteListDao().delete(getFavoriteList0(checkAndGetConnectedUser(), favoriteListId));
    }

    public FavoriteListBean toFavoriteListBean(FavoriteList favoriteList) {
        FavoriteListBean bean = new FavoriteListBean();
        bean.setId(getPollenEntityId(favoriteList));
        bean.setName(favoriteList.getName());
        return bean;
    }

    // Members

    public PaginationResult<FavoriteListMemberBean> getFavoriteListMembers(String favoriteListId, String search, PaginationParameter pagination) {
        // Depth 0 gives only the list's own members, with no child lists.
        return getFavoriteListMembers(favoriteListId, search, pagination, 0);
    }

    /** The members of the list and, to the given depth, of its child lists. */
    public PaginationResult<FavoriteListMemberBean> getFavoriteListMembers(String favoriteListId, String search, PaginationParameter pagination, int depth) {
        List<FavoriteListMember> members = new ArrayList<>();
        // Members are gathered recursively into one list without removing repeats, so a person
        // reachable through two nestings appears twice.
        collectMembers(getFavoriteList0(checkAndGetConnectedUser(), favoriteListId), depth, members);
        return page(members.stream().filter(member -> matches(search, member.getName(), member.getEmail()))
                .map(this::toFavoriteListMemberBean).toList(), pagination);
    }

    private void collectMembers(FavoriteList list, int depth, List<FavoriteListMember> members) {
        members.addAll(getFavoriteListMembers0(list));
        // Each level lowers depth by one and children are visited only while it is positive.
        // Example: depth 1 adds the members of the direct children but not of grandchildren.
        if (depth > 0) {
            getChildrenLists0(list).forEach(child -> collectMembers(child.getChild(), depth - 1, members));
        }
    }

    public List<FavoriteListMember> getFavoriteListMembers0(FavoriteList favoriteList) {
        return getFavoriteListMemberDao().findByFavoriteList(favoriteList);
    }

    public FavoriteListMemberBean getFavoriteListMember(String favoriteListId, String memberId) {
        return toFavoriteListMemberBean(getFavoriteListMember0(getFavoriteList0(checkAndGetConnectedUser(), favoriteListId), memberId));
    }

    public FavoriteListMember getFavoriteListMember0(FavoriteList favoriteList, String memberId) {
        // As for lists, a member of another list is reported as not found.
        FavoriteListMember member = getFavoriteListMemberDao().forTopiaId(PollenEntityId.ofDecoded(FavoriteListMember.class, memberId).getEntityId());
        if (!member.getFavoriteList().getTopiaId().equals(favoriteList.getTopiaId())) {
            throw new TopiaNoResultException("No FavoriteListMember with id " + memberId);
        }
        return member;
    }

    public PollenEntityRef<FavoriteListMember> addFavoriteListMember(String favoriteListId, FavoriteListMemberBean memberBean) throws InvalidFormException {
        FavoriteList list = getFavoriteList0(checkAndGetConnectedUser(), favoriteListId);
        // Clearing the id makes the duplicate test compare with every member and makes the save
        // create.
        memberBean.setId(null);
        checkErrors(checkFavoriteListMember(getFavoriteListMembers0(list), memberBean));
        return PollenEntityRef.of(FavoriteListMember.class, saveFavoriteListMember(list, memberBean).getTopiaId(), null);
    }

    public FavoriteListMemberBean editFavoriteListMember(String favoriteListId, FavoriteListMemberBean memberBean) throws InvalidFormException {
        FavoriteList list = getFavoriteList0(checkAndGetConnectedUser(), favoriteListId);
        // The bean must name the member to edit; saveFavoriteListMember then loads it within this
        // list.
        checkNotNull(memberBean.getId());
        checkErrors(checkFavoriteListMember(getFavoriteListMembers0(list), memberBean));
        return toFavoriteListMemberBean(saveFavoriteListMember(list, memberBean));
    }

    /** A valid address not used by another member, and a positive weight. */
    public ErrorMap checkFavoriteListMember(List<FavoriteListMember> members, FavoriteListMemberBean memberBean) {
        ErrorMap errors = new ErrorMap();
        // The address is cleaned with getCleanMail before the checks, and saveFavoriteListMember
        // stores the same cleaned form, so the duplicate test compares like with like.
        String email = getCleanMail(memberBean.getEmail());
        // The validity test runs only on a non-blank address and the duplicate test only on a
        // valid one, so a bad address yields exactly one email error.
        if (checkNotBlank(errors, "email", email, "required") && checkValidEmail(errors, "email", email, "invalid")) {
            String id = memberBean.getId() == null ? null : memberBean.getId().getEntityId();
            // Exact equality on cleaned addresses. The member carrying the bean's own id is
            // skipped, so an edit may keep its address.
            check(errors, "email", members.stream().noneMatch(member -> !member.getTopiaId().equals(id)
                    && member.getEmail().equals(email)), "alreadyUsed");
        }
        // The weight is checked apart from the address; zero or a negative weight is "invalid".
        check(errors, "weight", memberBean.getWeight() > 0, "invalid");
        return errors;
    }

    public FavoriteListMember saveFavoriteListMember(FavoriteList favoriteList, FavoriteListMemberBean memberBean) {
        FavoriteListMember member = memberBean.getId() == null ? new FavoriteListMember()
                : getFavoriteListMember0(favoriteList, memberBean.getId().getReducedId());
        // trimToNull stores a blank name as null.
        member.setName(StringUtils.trimToNull(memberBean.getName()));
        member.setEmail(getCleanMail(memberBean.getEmail()));
        member.setWeight(memberBean.getWeight());
        if (member.getTopiaId() == null) {
            member.setFavoriteList(favoriteList);
            getFavoriteListMemberDao().create(member);
        }
        return member;
    }

    public void deleteFavoriteListMember(String favoriteListId, String memberId) {
        getFavoriteListMemberDao().delete(getFavoriteListMember0(getFavoriteList0(checkAndGetConnectedUser(), favoriteListId), memberId));
    }

    public FavoriteListMemberBean toFavoriteListMemberBean(FavoriteListMember member) {
        FavoriteListMemberBean bean = new FavoriteListMemberBean();
        bean.setId(getPollenEntityId(member));
        bean.setName(member.getName());
        bean.setEmail(member.getEmail());
        bean.setWeight(member.getWeight());
        return bean;
    }

    // Child lists

    public PaginationResult<ChildFavoriteListBean> getChildrenLists(String favoriteListId, String search, PaginationParameter pagination) {
        // The list's nestings are filtered by the child list's name, then paged.
        return page(getChildrenLists0(getFavoriteList0(checkAndGetConnectedUser(), favoriteListId)).stream()
                .filter(child -> matches(search, child.getChild().getName()))
                .map(this::toChildFavoriteListBean).toList(), pagination);
    }

    /** The members then the child lists of the list. */
    public PaginationResult<PollenBean> getAllChildren(String favoriteListId, String search, PaginationParameter pagination) {
        FavoriteList list = getFavoriteList0(checkAndGetConnectedUser(), favoriteListId);
        // Members come first, then child lists, concatenated before paging, so one page may hold
        // both kinds. The count covers both after the search filter.
        return page(Stream.concat(
                getFavoriteListMembers0(list).stream().filter(member -> matches(search, member.getName(), member.getEmail()))
                        .map(this::toFavoriteListMemberBean),
                getChildrenLists0(list).stream().filter(child -> matches(search, child.getChild().getName()))
                        .map(this::toChildFavoriteListBean)).map(PollenBean.class::cast).toList(), pagination);
    }

    public List<ChildFavoriteList> getChildrenLists0(FavoriteList favoriteList) {
        return getChildFavoriteListDao().findByFavoriteList(favoriteList);
    }

    /** Every nesting of the lists of the user. */
    public List<ChildFavoriteList> getAllChildrenLists0(PollenUser user) {
        // Covers the nestings of all the user's lists, which checkChildList needs to follow a
        // cycle through lists other than this one.
        return getChildFavoriteListDao().findByPollenUser(user);
    }

    public ChildFavoriteListBean getChildList(String favoriteListId, String childListId) {
        return toChildFavoriteListBean(getChildList0(getFavoriteList0(checkAndGetConnectedUser(), favoriteListId), childListId));
    }

    public ChildFavoriteList getChildList0(FavoriteList favoriteList, String childListId) {
        // The nesting must belong to this list, or it is reported as not found.
        ChildFavoriteList child = getChildFavoriteListDao().forTopiaId(PollenEntityId.ofDecoded(ChildFavoriteList.class, childListId).getEntityId());
        if (!child.getFavoriteList().getTopiaId().equals(favoriteList.getTopiaId())) {
            throw new TopiaNoResultException("No ChildFavoriteList with id " + childListId);
        }
        return child;
    }

    public PollenEntityRef<ChildFavoriteList> addChildList(String favoriteListId, ChildFavoriteListBean childListBean) throws InvalidFormException {
        PollenUser user = checkAndGetConnectedUser();
        FavoriteList list = getFavoriteList0(user, favoriteListId);
        childListBean.setId(null);
        // Checked against every nesting of the user, so a cycle through any of his lists is found.
        checkErrors(checkChildList(list, getAllChildrenLists0(user), childListBean));
        return PollenEntityRef.of(ChildFavoriteList.class, saveChildFavoriteList(list, childListBean).getTopiaId(), null);
    }

    public ChildFavoriteListBean editChildList(String favoriteListId, ChildFavoriteListBean childListBean) throws InvalidFormException {
        PollenUser user = checkAndGetConnectedUser();
        FavoriteList list = getFavoriteList0(user, favoriteListId);
        checkNotNull(childListBean.getId());
        ChildFavoriteList child = getChildList0(list, childListBean.getId().getReducedId());
        // A bean that names no child keeps the current one, so an edit of the weight alone passes
        // the "required" check.
        if (childListBean.getChildListId() == null) {
            childListBean.setChildListId(getPollenEntityId(child.getChild()));
        }
        // The edited nesting is removed from the graph checked against. Otherwise it would count
        // as "alreadyUsed" against itself.
        List<ChildFavoriteList> others = new ArrayList<>(getAllChildrenLists0(user));
        others.remove(child);
        checkErrors(checkChildList(list, others, childListBean));
        return toChildFavoriteListBean(saveChildFavoriteList(list, childListBean));
    }

    /**
     * The child is another list of the same user, not yet in the list, that does not contain the
     * list (no cycle), with a positive weight. The childLists are the nestings to check against.
     */
    public ErrorMap checkChildList(FavoriteList favoriteList, List<ChildFavoriteList> childLists, ChildFavoriteListBean childListBean) {
        ErrorMap errors = new ErrorMap();
        // Entity id of the proposed child list; null leads to "required".
        String childId = childListBean.getChildListId() == null ? null : childListBean.getChildListId().getEntityId();
        // The checks chain with &&, each stopping the next. First the child id must be set. Then
        // the list must exist and have the same owner as the parent ("unknown"). Then there must
        // be no cycle. Only after that comes the duplicate test.
        if (checkNotNull(errors, "childListId", childId, "required")
                && check(errors, "childListId", getFavoriteListDao().findByTopiaId(childId)
                        .filter(child -> child.getPollenUser().getTopiaId().equals(favoriteList.getPollenUser().getTopiaId())).isPresent(), "unknown")
                && check(errors, "childListId", !isAncestorOrSelf(childId, favoriteList.getTopiaId(), childLists), "cycle")) {
            // A duplicate is a nesting with the same parent and the same child already present.
            check(errors, "childListId", childLists.stream().noneMatch(child -> child.getFavoriteList().getTopiaId().equals(favoriteList.getTopiaId())
                    && child.getChild().getTopiaId().equals(childId)), "alreadyUsed");
        }
        // The weight is checked even when the child checks failed; zero or negative is "invalid".
        check(errors, "weight", childListBean.getWeight() > 0, "invalid");
        return errors;
    }

    /** True when the list ancestorId is the list childId or contains it, through the nestings. */
    public boolean isAncestorOrSelf(String ancestorId, String childId, List<ChildFavoriteList> childLists) {
        // Walks upward from childId: for each nesting whose child is childId, it recurses on that
        // nesting's parent. Example with A→B and B→C, isAncestorOrSelf(A, C): C≠A, then B→C leads
        // to (A, B), then A→B leads to (A, A), which is true.
        return ancestorId.equals(childId) || childLists.stream()
                .filter(child -> child.getChild().getTopiaId().equals(childId))
                .anyMatch(child -> isAncestorOrSelf(ancestorId, child.getFavoriteList().getTopiaId(), childLists));
    }

    public ChildFavoriteList saveChildFavoriteList(FavoriteList favoriteList, ChildFavoriteListBean childListBean) {
        ChildFavoriteList child = childListBean.getId() == null ? new ChildFavoriteList()
                : getChildList0(favoriteList, childListBean.getId().getReducedId());
        // The child is reloaded from the bean's id on every save, so an edit may point the nesting
        // at another list.
        child.setChild(getFavoriteListDao().forTopiaId(childListBean.getChildListId().getEntityId()));
        child.setWeight(childListBean.getWeight());
        // Only a new nesting gets its parent and a create, so an edit never moves it to another
        // parent.
        if (child.getTopiaId() == null) {
            child.setFavoriteList(favoriteList);
            getChildFavoriteListDao().create(child);
        }
        return child;
    }

    public void removeChildList(String favoriteListId, String childListId) {
        getChildFavoriteListDao().delete(getChildList0(getFavoriteList0(checkAndGetConnectedUser(), favoriteListId), childListId));
    }

    public ChildFavoriteListBean toChildFavoriteListBean(ChildFavoriteList childList) {
        ChildFavoriteListBean bean = new ChildFavoriteListBean();
        bean.setId(getPollenEntityId(childList));
        bean.setChildListId(getPollenEntityId(childList.getChild()));
        bean.setName(childList.getChild().getName());
        bean.setWeight(childList.getWeight());
        return bean;
    }

    /** The bean of an exported child list, whose child is found by name among the lists. */
    public ChildFavoriteListBean toChildFavoriteListBean(ChildFavoriteListExport export, List<FavoriteList> favoriteLists) {
        ChildFavoriteListBean bean = new ChildFavoriteListBean();
        // The child is found by exact name among the given lists. When none matches, the bean has
        // no child id and checkChildList reports "required".
        favoriteLists.stream().filter(list -> list.getName().equals(export.name())).findFirst()
                .ifPresent(list -> bean.setChildListId(getPollenEntityId(list)));
        bean.setName(export.name());
        bean.setWeight(export.weight());
        return bean;
    }

    // Imports and export

    /** Adds the members of a CSV file (name,email[,weight]; a header line first); a bad line fails all. */
    public void importFavoriteListMembersFromCsv(String favoriteListId, File file) throws FavoriteListImportException {
        // Ownership of the target list is checked before the file is read.
        FavoriteList list = getFavoriteList0(checkAndGetConnectedUser(), favoriteListId);
        List<String> lines;
        try {
            // The whole file is read as UTF-8. A read failure becomes an import exception with a
            // single message.
            lines = Files.readAllLines(file.toPath(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new FavoriteListImportException(List.of("unreadable file: " + e.getMessage()));
        }
        List<String> errors = new ArrayList<>();
        List<FavoriteListMemberBean> members = new ArrayList<>();
        for (int i = 0; i < lines.size(); i++) {
            // The byte order mark is stripped, so a first line written with one is still
            // recognised as a header.
            String line = lines.get(i).replace("\uFEFF", "");
            // Blank lines are skipped anywhere. The first line is skipped as a header only when,
            // trimmed and lowercased, it starts with "name"; otherwise it is read as data.
            if (line.isBlank() || i == 0 && line.trim().toLowerCase().startsWith("name")) {
                continue;
            }
            List<String> fields = new ArrayList<>();
            // Each find consumes one field and its separator. Group 1 is a quoted field, with ""
            // turned into ", and group 2 a plain field, trimmed. An empty group 3 means the end of
            // the line. Example: "O""Hara",m,2 gives [O"Hara, m, 2].
            Matcher matcher = CSV_FIELD.matcher(line);
            // At most four fields are collected, enough to tell that a line has too many.
            while (matcher.find() && fields.size() < 4) {
                fields.add(matcher.group(1) != null ? matcher.group(1).replace("\"\"", "\"") : matcher.group(2).trim());
                if (matcher.group(3).isEmpty()) {
                    break;
                }
            }
            FavoriteListMemberBean member = new FavoriteListMemberBean();
            try {
                // A line must have two or three fields; anything else is reported for this line.
                if (fields.size() < 2 || fields.size() > 3) {
                    throw new IllegalArgumentException("2 or 3 fields expected");
                }
                member.setName(fields.get(0));
                member.setEmail(fields.get(1));
                // A missing or blank weight leaves the bean's weight as it is. A non-number such
                // as "abc" throws NumberFormatException, a subtype of IllegalArgumentException,
                // caught below.
                if (fields.size() == 3 && !fields.get(2).isBlank()) {
                    member.setWeight(Double.parseDouble(fields.get(2)));
                }
            } catch (IllegalArgumentException e) {
                // Line numbers are 1-based and count the header and blank lines, as the file shows
                // them.
                errors.add("line " + (i + 1) + ": " + (e instanceof NumberFormatException ? "weight is not a number" : e.getMessage()) + ": " + line);
                continue;
            }
            // Checked against an empty list, so repeats within the file or with the existing
            // members are not errors here; addNewMembers skips them.
            ErrorMap memberErrors = checkFavoriteListMember(List.of(), member);
            if (!memberErrors.isEmpty()) {
                errors.add("line " + (i + 1) + ": " + memberErrors.asMap() + ": " + line);
            }
            // Members are still collected after an error, but any error throws below before
            // anything is saved, so one bad line imports nothing.
            members.add(member);
        }
        if (!errors.isEmpty()) {
            throw new FavoriteListImportException(errors);
        }
        addNewMembers(list, members);
    }

    /**
     * Adds the people of a directory. The query is ldap://host:port/baseDN?attributes?scope?filter
     * (RFC 4516): attributes are the name and the mail attribute (default cn,mail), scope is base,
     * one or sub (default sub), filter defaults to (mail=*).
     */
    public void importFavoriteListMembersFromLdap(String favoriteListId, String ldapQuery) throws FavoriteListImportException {
        FavoriteList list = getFavoriteList0(checkAndGetConnectedUser(), favoriteListId);
        if (ldapQuery == null || !ldapQuery.matches("(?i)ldaps?://[^/?]+(/.*)?")) {
            throw new FavoriteListImportException(List.of("invalid LDAP query, expected ldap://host:port/baseDN?attributes?scope?filter: " + ldapQuery));
        }
        String[] parts = ldapQuery.split("\\?", 4);
        // The attributes are split on commas; exactly two, name then mail, are required by the
        // test below.
        String[] attributes = (parts.length > 1 && !parts[1].isBlank() ? parts[1] : "cn,mail").trim().split("\\s*,\\s*");
        String scope = parts.length > 2 && !parts[2].isBlank() ? parts[2].toLowerCase() : "sub";
        String filter = parts.length > 3 && !parts[3].isBlank() ? parts[3] : "(mail=*)";
        Hashtable<String, String> env = new Hashtable<>();
        // Connect timeout 5000 ms and read timeout 20000 ms, as properties of the JDK's LDAP
        // provider.
        env.put("com.sun.jndi.ldap.connect.timeout", "5000");
        env.put("com.sun.jndi.ldap.read.timeout", "20000");
        List<FavoriteListMemberBean> members = new ArrayList<>();
        DirContext context = null;
        try {
            // This test is inside the try, so its NamingException becomes an import exception like
            // any LDAP failure.
            if (attributes.length != 2 || !Set.of("base", "one", "sub").contains(scope)) {
                throw new NamingException("two attributes (name,mail) and a scope base, one or sub expected");
            }
            // The URL context of JNDI: the program disables the initial contexts.
            context = (DirContext) NamingManager.getURLContext("ldap", env);
            // base, one and sub map to the SearchControls scopes. Count and time limits of 0 mean
            // no limit. Only the two attributes are returned, and links are not dereferenced.
            SearchControls controls = new SearchControls(scope.equals("base") ? SearchControls.OBJECT_SCOPE
                    : scope.equals("one") ? SearchControls.ONELEVEL_SCOPE : SearchControls.SUBTREE_SCOPE,
                    0, 0, attributes, false, false);
            // parts[0], the whole URL with its base DN, is the name searched on the URL context.
            NamingEnumeration<SearchResult> results = context.search(parts[0], filter, controls);
            while (results.hasMore()) {
                Attributes found = results.next().getAttributes();
                Attribute name = found.get(attributes[0]);
                Attribute mail = found.get(attributes[1]);
                // Entries without a mail, or whose cleaned first mail value fails EMAIL_PATTERN,
                // are skipped without error. Attribute.get() gives only the first value of each
                // attribute.
                if (mail != null && EMAIL_PATTERN.matcher(getCleanMail(String.valueOf(mail.get()))).matches()) {
                    FavoriteListMemberBean member = new FavoriteListMemberBean();
                    member.setName(name == null ? null : String.valueOf(name.get()));
                    member.setEmail(String.valueOf(mail.get()));
                    members.add(member);
                }
            }
        } catch (NamingException e) {
            // Any naming failure, including the attribute and scope test above, becomes one import
            // error; nothing has been saved yet.
            throw new FavoriteListImportException(List.of("LDAP query failed: " + e));
        } finally {
            // The context is closed whatever happened. A failure on close is ignored, since the
            // results are already read.
            if (context != null) {
                try {
                    context.close();
                } catch (NamingException ignored) {
                    // the search is done
                }
            }
        }
        // Members are saved only after the search completed without error.
        addNewMembers(list, members);
    }

    /** Adds the members whose address is not yet in the list. */
    private void addNewMembers(FavoriteList list, List<FavoriteListMemberBean> members) {
        // The set is seeded with the list's addresses. Set.add returns false for an address
        // already present, so members already in the list and repeats within the import are
        // skipped, and the first occurrence wins.
        Set<String> emails = getFavoriteListMembers0(list).stream().map(FavoriteListMember::getEmail).collect(Collectors.toSet());
        members.stream().filter(member -> emails.add(getCleanMail(member.getEmail())))
                .forEach(member -> saveFavoriteListMember(list, member));
    }

    /** Makes a list of the user from a voter list of a poll he may read; its groups become child lists. */
    public FavoriteListBean importFavoriteListMembersFromVoterList(String voterListId) throws InvalidFormException {
        PollenUser user = checkAndGetConnectedUser();
        // The voter list is loaded by its decoded id. The caller only needs read access to its
        // poll.
        VoterList voterList = getVoterListDao().forTopiaId(PollenEntityId.ofDecoded(VoterList.class, voterListId).getEntityId());
        getPollService().checkCanReadPoll(voterList.getPoll());
        // The names of the voter list and of all its groups are checked before anything is
        // created, so one clash stops the whole import.
        checkErrors(checkImportVoterList(voterList, getFavoriteLists0(user), new ErrorMap()));
        return toFavoriteListBean(importFavoriteListMembersFromVoterList(voterList, user));
    }

    /** The voter list and its groups give lists whose names are not used yet. */
    public ErrorMap checkImportVoterList(VoterList voterList, List<FavoriteList> favoriteLists, ErrorMap errors) {
        // A fresh set per import collects the names met so far.
        checkImportVoterList(voterList, favoriteLists, errors, new HashSet<>());
        return errors;
    }

    /** Checks the voter list and its groups; names holds the names already met in the import. */
    private void checkImportVoterList(VoterList voterList, List<FavoriteList> favoriteLists, ErrorMap errors, Set<String> names) {
        FavoriteListBean bean = new FavoriteListBean();
        bean.setName(voterList.getName());
        // The errors for this name are copied into the shared map, which thus gathers those of the
        // list and of every group.
        checkFavoriteList(favoriteLists, bean).entries().forEach(error -> errors.addError(error.getKey(), error.getValue()));
        if (StringUtils.isNotBlank(voterList.getName())) {
            // The imported names must also differ from one another, compared trimmed and
            // lowercased. Example: a second group "Team" gives alreadyUsed.
            check(errors, "name", names.add(voterList.getName().trim().toLowerCase()), "alreadyUsed");
        }
        // Recurses into the groups of each group.
        getVoterListDao().findChildren(voterList).forEach(group -> checkImportVoterList(group, favoriteLists, errors, names));
    }

    public FavoriteList importFavoriteListMembersFromVoterList(VoterList voterList, PollenUser user) {
        FavoriteListBean bean = new FavoriteListBean();
        bean.setName(voterList.getName());
        // The bean has no id, so saveFavoriteList always creates a new list.
        FavoriteList list = saveFavoriteList(user, bean);
        for (VoterListMember voter : getVoterListMemberDao().findByVoterList(voterList)) {
            FavoriteListMemberBean member = new FavoriteListMemberBean();
            member.setName(voter.getName());
            member.setEmail(voter.getEmail());
            member.setWeight(voter.getWeight());
            saveFavoriteListMember(list, member);
        }
        for (VoterList group : getVoterListDao().findChildren(voterList)) {
            ChildFavoriteListBean child = new ChildFavoriteListBean();
            // Each group becomes its own list, created recursively before the nesting to it is
            // saved. checkChildList is not run here; the names were checked by
            // checkImportVoterList.
            child.setChildListId(getPollenEntityId(importFavoriteListMembersFromVoterList(group, user)));
            child.setWeight(group.getWeight());
            saveChildFavoriteList(list, child);
        }
        return list;
    }

    /** All the lists of the user, with their members and child lists, as JSON. */
    public ExportBean exportFavoriteLists() {
        PollenUser user = checkAndGetConnectedUser();
        // Members are exported as beans, and child lists by name and weight rather than id, so
        // importFavoriteLists resolves children by name.
        List<FavoriteListExport> exports = getFavoriteLists0(user).stream().map(list -> new FavoriteListExport(list.getName(),
                getFavoriteListMembers0(list).stream().map(this::toFavoriteListMemberBean).toList(),
                getChildrenLists0(list).stream().map(child -> new ChildFavoriteListExport(child.getChild().getName(), child.getWeight())).toList()))
                .toList();
        try {
            // File name and media type of the download, with the lists as the JSON content.
            return new ExportBean("favoriteLists.json", "application/json", objectMapper().writeValueAsString(exports));
        } catch (JsonProcessingException e) {
            throw new PollenTechnicalException(e);
        }
    }

    /** Creates the lists of an export for the user; gives the number of lists created. */
    public int importFavoriteLists(File file) throws InvalidFormException {
        PollenUser user = checkAndGetConnectedUser();
        List<FavoriteListExport> exports;
        try {
            // The anonymous TypeReference keeps the element type of the list. Any read or parse
            // error becomes a single "resource" "invalid" form error.
            exports = objectMapper().readValue(file, new TypeReference<>() { });
        } catch (IOException e) {
            ErrorMap errors = new ErrorMap();
            errors.addError("resource", "invalid");
            throw new InvalidFormException(errors);
        }
        ErrorMap errors = new ErrorMap();
        // This list grows with each list created, so two exported lists with the same name clash
        // with each other.
        List<FavoriteList> lists = new ArrayList<>(getFavoriteLists0(user));
        List<FavoriteList> created = new ArrayList<>();
        for (FavoriteListExport export : exports) {
            FavoriteListBean bean = new FavoriteListBean();
            bean.setName(export.name());
            ErrorMap listErrors = checkFavoriteList(lists, bean);
            listErrors.entries().forEach(error -> errors.addError(error.getKey(), error.getValue()));
            // A list whose name fails is not created. Null is still added to created, so indices
            // stay aligned with exports.
            FavoriteList list = listErrors.isEmpty() ? saveFavoriteList(user, bean) : null;
            if (list != null) {
                lists.add(list);
            }
            created.add(list);
            for (FavoriteListMemberBean member : Objects.requireNonNullElse(export.members(), List.<FavoriteListMemberBean>of())) {
                member.setId(null);
                // Members of a list that was not created are still checked, against nothing, so
                // their errors are reported too. For a created list, the check uses the members
                // saved so far, so a repeated address within one export gives alreadyUsed.
                ErrorMap memberErrors = checkFavoriteListMember(list == null ? List.of() : getFavoriteListMembers0(list), member);
                memberErrors.entries().forEach(error -> errors.addError(error.getKey(), error.getValue()));
                if (list != null && memberErrors.isEmpty()) {
                    saveFavoriteListMember(list, member);
                }
            }
        }
        // Nestings are made only when every list and member passed, since a nesting needs both
        // lists to exist; created then holds no null. Children are resolved by name only among the
        // lists created by this import.
        if (errors.isEmpty()) {
            for (int i = 0; i < exports.size(); i++) {
                for (ChildFavoriteListExport childExport : Objects.requireNonNullElse(exports.get(i).childLists(), List.<ChildFavoriteListExport>of())) {
                    ChildFavoriteListBean child = toChildFavoriteListBean(childExport, created);
                    // Checked against the user's nestings as saved so far, including those saved
                    // earlier in this loop, so a cycle within the import is caught.
                    ErrorMap childErrors = checkChildList(created.get(i), getAllChildrenLists0(user), child);
                    childErrors.entries().forEach(error -> errors.addError(error.getKey(), error.getValue()));
                    if (childErrors.isEmpty()) {
                        saveChildFavoriteList(created.get(i), child);
                    }
                }
            }
        }
        // Throws when any error was found; lists and members already saved are not removed here.
        checkErrors(errors);
        // Reached only with no errors, when every entry of created is a list.
        return created.size();
    }

    private static ObjectMapper objectMapper() {
        // A new mapper on each call, configured by JacksonConfig.
        return new JacksonConfig().getContext(ObjectMapper.class);
    }

    private static boolean matches(String search, String... values) {
        // A blank search matches everything. Otherwise the trimmed search must appear, ignoring
        // case, in any value. A null value never matches.
        return StringUtils.isBlank(search) || Stream.of(values).anyMatch(value -> StringUtils.containsIgnoreCase(value, search.trim()));
    }

    /** One page of the elements, in the reverse order when asked. */
    private static <T> PaginationResult<T> page(List<T> elements, PaginationParameter pagination) {
        // A copy, so that reversing never touches the caller's list, which is often an
        // unmodifiable result of toList.
        List<T> all = new ArrayList<>(elements);
        if (pagination.isDesc()) {
            Collections.reverse(all);
        }
        // A page size of zero or less means one page holding everything. It is at least 1 so the
        // arithmetic below works on an empty list.
        int size = pagination.getPageSize() > 0 ? pagination.getPageSize() : Math.max(1, all.size());
        // Page numbers start at 0. Example with 25 elements and size 10: page 2 gives 20 to 25,
        // and page 3 starts at min(25, 30) = 25 and is empty.
        int from = Math.min(all.size(), pagination.getPageNumber() * size);
        // The count is the size of the whole filtered list, not of the page.
        return PaginationResult.of(all.subList(from, Math.min(all.size(), from + size)), all.size(), pagination);
    }
}
