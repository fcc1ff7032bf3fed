/*
 * Voter lists of a poll, their members and the invitations.
 */
package org.lorrerel.pollen.services.service;

import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.lorrerel.pollen.persistence.entity.Poll;
import org.lorrerel.pollen.persistence.entity.PollType;
import org.lorrerel.pollen.persistence.entity.PollenPrincipal;
import org.lorrerel.pollen.persistence.entity.PollenUserEmailAddress;
import org.lorrerel.pollen.persistence.entity.VoterList;
import org.lorrerel.pollen.persistence.entity.VoterListMember;
import org.lorrerel.pollen.persistence.topia.TopiaNoResultException;
import org.lorrerel.pollen.services.bean.PollenEntityId;
import org.lorrerel.pollen.services.bean.PollenEntityRef;
import org.lorrerel.pollen.services.bean.VoterListBean;
import org.lorrerel.pollen.services.bean.VoterListMemberBean;
import org.lorrerel.pollen.services.bean.export.ExportBean;
import org.nuiton.util.pagination.PaginationParameter;
import org.nuiton.util.pagination.PaginationResult;

/**
 * A RESTRICTED poll has its members in its main list (the list without parent); a GROUP poll has
 * them in the groups under its main list. Only the poll's creator (or an administrator) manages
 * them. A member's principal holds the permission token that his invitation carries.
 */
public class VoterListService extends PollenServiceSupport {

    /**
     * pollType may override the poll's stored type for the choice of lists: "GROUP" on a
     * RESTRICTED poll returns the groups under its main list instead of the main list itself.
     */
    public List<VoterListBean> getVoterLists(String pollId, String pollType) {
        return getVoterLists0(getPollService().getEditablePoll(pollId), pollType).stream().map(this::toVoterListBean).toList();
    }

    /** The groups under the main list for a GROUP poll, the main list otherwise (the poll's type when none is given). */
    public List<VoterList> getVoterLists0(Poll poll, String pollType) {
        VoterList main = getMainVoterList0(poll);
        if (main == null) {
            return List.of();
        }
        // A null name falls back to the stored type; a name that matches no PollType constant
        // makes valueOf throw IllegalArgumentException.
        PollType type = pollType == null ? poll.getPollType() : PollType.valueOf(pollType);
        return type == PollType.GROUP ? getVoterListDao().findChildren(main) : List.of(main);
    }

    /** The main list of the poll of this id, null if it has none. */
    public VoterListBean getMainVoterList(String id) {
        return Optional.ofNullable(getMainVoterList0(getPollService().getEditablePoll(id))).map(this::toVoterListBean).orElse(null);
    }

    public VoterList getMainVoterList0(Poll poll) {
        return getVoterListDao().findMainList(poll).orElse(null);
    }

    public VoterListBean getVoterList(String id, String pollId) {
        return toVoterListBean(getVoterList0(id, pollId));
    }

    public VoterList getVoterList0(String id, String pollId) {
        return getVoterList0(getPollService().getEditablePoll(pollId), id);
    }

    public VoterList getVoterList0(Poll poll, String id) {
        // forTopiaId resolves the id across every poll, so the check below is what limits the
        // result to lists of the given poll; a list of another poll is reported as not found, the
        // same as an unknown id.
        VoterList voterList = getVoterListDao().forTopiaId(PollenEntityId.ofDecoded(VoterList.class, id).getEntityId());
        if (!voterList.getPoll().getTopiaId().equals(poll.getTopiaId())) {
            throw new TopiaNoResultException("No voter list " + id + " in this poll");
        }
        return voterList;
    }

    /** Adds a list (a group in a GROUP poll) with its members. */
    public PollenEntityRef<VoterList> addVoterList(String pollId, VoterListBean voterListBean, List<VoterListMemberBean> voters) throws InvalidFormException {
        Poll poll = getPollService().getEditablePoll(pollId);
        // Gives the new list and each of its members the same temporary id so that checkVoters can
        // pair them, because checkVoterList only checks members whose voterListId equals the
        // list's id.
        voterListBean.setId(PollenEntityId.ofDecoded(VoterList.class, "new"));
        voters.forEach(voter -> voter.setVoterListId(voterListBean.getId()));
        // In a GROUP poll the stored groups also take part in the name check, and their ids never
        // equal the temporary one, so a new group cannot reuse a stored group's name.
        checkVoters(poll, List.of(voterListBean), voters);
        VoterList voterList = saveVoterList(poll, voterListBean);
        // Once the list is saved, the members are moved from the temporary id to the stored list's
        // id, because saveVoterListMember looks their list up by id in this poll.
        voters.forEach(voter -> voter.setVoterListId(getPollenEntityId(voterList)));
        // No lists are passed, so createVoters only saves the members, each into the list whose id
        // was just set.
        createVoters(poll, List.of(), voters);
        return PollenEntityRef.of(VoterList.class, voterList.getTopiaId(), null);
    }

    public VoterListBean editVoterList(String pollId, VoterListBean voterList) throws InvalidFormException {
        Poll poll = getPollService().getEditablePoll(pollId);
        VoterList entity = getVoterList0(poll, voterList.getId().getReducedId());
        // The siblings are the other groups under the same parent, and the edited entity is
        // excluded by reference; a main list has no parent and so no siblings.
        Stream<VoterListBean> siblings = entity.getParent() == null ? Stream.empty() : getVoterListDao()
                .findChildren(entity.getParent()).stream().filter(other -> other != entity).map(this::toVoterListBean);
        // The edited bean is added to the siblings so the duplicate count is exactly 1 for a
        // unique name: with siblings "A" and "B", renaming to " a " trims to "a", which matches
        // "A" with case ignored, so the count is 2 and the name is rejected. Members are not
        // checked here.
        checkErrors(checkVoterList(new HashSet<>(), voterList, List.of(), Stream.concat(siblings, Stream.of(voterList)).toList()));
        return toVoterListBean(saveVoterList(poll, voterList));
    }

    public void deleteVoterList(String pollId, String id) {
        getVoterListDao().delete(getVoterList0(id, pollId));
    }

    /**
     * Deletes the lists and members to remove, checks and saves the others; pollType, when given,
     * becomes the poll's type.
     */
    public void saveVoters(String pollId, List<VoterListBean> voterList, List<VoterListMemberBean> voters, List<String> removeListId, List<String> removeMemberId, PollType pollType) throws InvalidFormException {
        // The lists and members to remove are deleted before checkVoters runs, and checkVoters
        // reads the stored members through findByPoll.
        Poll poll = getPollService().getEditablePoll(pollId);
        if (pollType != null) {
            // The type is set before the checks and saves because checkVoters and saveVoterList
            // both branch on poll.getPollType().
            poll.setPollType(pollType);
        }
        // Null lists are treated as empty, so a call may carry only removals.
        List<VoterListBean> lists = Objects.requireNonNullElse(voterList, List.of());
        List<VoterListMemberBean> members = Objects.requireNonNullElse(voters, List.of());
        Objects.requireNonNullElse(removeMemberId, List.<String>of()).forEach(id -> getVoterListMemberDao().delete(
                getPollMember(poll, PollenEntityId.ofDecoded(VoterListMember.class, id).getEntityId())));
        Objects.requireNonNullElse(removeListId, List.<String>of()).forEach(id -> getVoterListDao().delete(getVoterList0(poll, id)));
        checkVoters(poll, lists, members);
        createVoters(poll, lists, members);
    }

    /**
     * Checks lists and members of a save: each list by checkVoterList, among the stored groups of a
     * GROUP poll too, members of no given list by checkVoterListMember, addresses already in the
     * poll, and pollen.maxVoters.
     */
    public void checkVoters(Poll poll, List<VoterListBean> votersLists, List<VoterListMemberBean> voterListMemberBeans) throws InvalidFormException {
        ErrorMap errors = new ErrorMap();
        // Gathers the cleaned addresses of the whole request; checkVoterListMember adds each valid
        // address to it, so the second occurrence of an address anywhere in the request is a
        // duplicate.
        Set<String> allMails = new HashSet<>();
        // Members whose list is among these ids are checked together with their list in
        // checkVoterList; every other member is checked on its own below.
        Set<PollenEntityId<VoterList>> listIds = votersLists.stream().map(VoterListBean::getId).filter(Objects::nonNull).collect(Collectors.toSet());
        // In a GROUP poll the stored groups that the request does not resend join allLists as
        // beans, so names are compared against untouched groups too. With stored groups "A" and
        // "B", a request that renames B to "a" gives the count 2 for "a" and is rejected.
        Stream<VoterList> groups = poll.getPollType() == PollType.GROUP ? getVoterLists0(poll, null).stream() : Stream.empty();
        List<VoterListBean> allLists = Stream.concat(votersLists.stream(), groups.map(this::toVoterListBean)
                .filter(group -> !listIds.contains(group.getId()))).toList();
        votersLists.forEach(list -> addErrors(errors, checkVoterList(allMails, list, voterListMemberBeans, allLists)));
        voterListMemberBeans.stream().filter(member -> member.getVoterListId() == null || !listIds.contains(member.getVoterListId()))
                .forEach(member -> {
                    // A GROUP member without a list is refused because saveVoterListMember would
                    // otherwise put him in the main list and not in a group.
                    check(errors, "voterListId", poll.getPollType() != PollType.GROUP || member.getVoterListId() != null, "pollen.error.voterListMember.voterListId.required");
                    // No stored addresses are passed here; the clash with stored members is
                    // checked once below, through kept.
                    addErrors(errors, checkVoterListMember(Set.of(), allMails, member));
                });
        // Stored members that the request resends are left out of kept, because their bean already
        // carries the address that will be stored.
        Set<PollenEntityId<VoterListMember>> memberIds = voterListMemberBeans.stream().map(VoterListMemberBean::getId)
                .filter(Objects::nonNull).collect(Collectors.toSet());
        List<String> kept = getVoterListMemberDao().findByPoll(poll).stream()
                .filter(member -> !memberIds.contains(getPollenEntityId(member))).map(VoterListMember::getEmail).toList();
        // Any stored address that is not being edited and also appears in the request counts as a
        // duplicate.
        check(errors, "email", kept.stream().noneMatch(allMails::contains), "pollen.error.voterListMember.email.duplicate");
        // The total is the untouched stored members plus the request's members. With 8 stored
        // members, a request that edits 2 of them and adds 3 gives 6 + 5 = 11, which is compared
        // to pollen.maxVoters.
        checkMaxVoters(errors, kept.size() + voterListMemberBeans.size());
        // Errors from all lists and members are gathered first and then reported together by
        // checkErrors.
        checkErrors(errors);
    }

    /** Name given and unique among allVoterList, weight above 0, and the checks of its members of allMembers. */
    public ErrorMap checkVoterList(Set<String> allMails, VoterListBean voterListBean, List<VoterListMemberBean> allMembers, List<VoterListBean> allVoterList) {
        ErrorMap errors = new ErrorMap();
        // The duplicate check runs only when a name was given, because it trims that name.
        if (checkNotBlank(errors, "name", voterListBean.getName(), "pollen.error.voterList.name.required")) {
            // allVoterList contains the list itself, so a count of 1 means no other list shares
            // its trimmed name with case ignored; a list without a name compares as "".
            check(errors, "name", allVoterList.stream().filter(list -> voterListBean.getName().trim()
                    .equalsIgnoreCase(Objects.toString(list.getName(), "").trim())).count() == 1, "pollen.error.voterList.name.duplicate");
        }
        check(errors, "weight", voterListBean.getWeight() > 0, "pollen.error.voterList.weight.positive");
        // A list bean without an id matches no member.
        allMembers.stream().filter(member -> member.getVoterListId() != null && member.getVoterListId().equals(voterListBean.getId()))
                .forEach(member -> addErrors(errors, checkVoterListMember(Set.of(), allMails, member)));
        return errors;
    }

    /**
     * A valid address found neither in existingVoterListMembers (addresses already stored) nor in
     * allMails (addresses of the same request, to which it is added), and a weight above 0.
     */
    public ErrorMap checkVoterListMember(Set<String> existingVoterListMembers, Set<String> allMails, VoterListMemberBean voterListMemberBean) {
        ErrorMap errors = new ErrorMap();
        String mail = getCleanMail(voterListMemberBean.getEmail());
        // The duplicate check runs only after the address is known to be non-blank and valid.
        if (checkNotBlank(errors, "email", mail, "pollen.error.voterListMember.email.required")
                && checkValidEmail(errors, "email", mail, "pollen.error.voterListMember.email.invalid")) {
            // Because of &&, an address that is already stored is not added to allMails.
            // allMails.add returns false on the second occurrence of an address, which makes it
            // the duplicate: when "a@x" appears twice in one request, only the second one gets the
            // error.
            check(errors, "email", !existingVoterListMembers.contains(mail) && allMails.add(mail), "pollen.error.voterListMember.email.duplicate");
        }
        check(errors, "weight", voterListMemberBean.getWeight() > 0, "pollen.error.voterListMember.weight.positive");
        return errors;
    }

    /** Saves the lists, then the members; a member tied to a new list by the id the request gave it goes to that list. */
    public void createVoters(Poll poll, List<VoterListBean> votersLists, List<VoterListMemberBean> voterListMemberBeans) {
        // Lists are saved before members so that each member's request id for a list, which may be
        // temporary, can be swapped for the saved list's id.
        for (VoterListBean bean : votersLists) {
            PollenEntityId<VoterList> givenId = bean.getId();
            PollenEntityId<VoterList> savedId = getPollenEntityId(saveVoterList(poll, bean));
            // A list without a given id takes no members.
            voterListMemberBeans.stream().filter(member -> givenId != null && givenId.equals(member.getVoterListId()))
                    .forEach(member -> member.setVoterListId(savedId));
        }
        // Members of no list in this request keep their own voterListId; a null id puts the member
        // in the main list.
        voterListMemberBeans.forEach(member -> saveVoterListMember(poll, member));
    }

    /**
     * Creates or edits a list: a new list of a GROUP poll is a group under the main list (made if
     * missing); in other polls the list is the main list.
     */
    public VoterList saveVoterList(Poll poll, VoterListBean voterList) {
        // The bean's id is used only when it names a stored list of this poll. A temporary or
        // unknown id, or the id of a list of another poll, gives a new group under the main list
        // in a GROUP poll. In any other poll it gives the main list itself, created if missing, so
        // such a poll keeps a single list.
        VoterList entity = Optional.ofNullable(voterList.getId()).flatMap(id -> getVoterListDao().findByTopiaId(id.getEntityId()))
                .filter(list -> list.getPoll().getTopiaId().equals(poll.getTopiaId()))
                .orElseGet(() -> poll.getPollType() == PollType.GROUP ? newVoterList(poll, getOrCreateMainVoterList(poll))
                        : getOrCreateMainVoterList(poll));
        // The name must not be null here; the callers' checks make sure one was given.
        entity.setName(voterList.getName().trim());
        entity.setWeight(voterList.getWeight());
        return entity;
    }

    public VoterListMemberBean getVoterListMember(String id, String voterListId, String pollId) {
        return toVoterListMemberBean(getVoterListMember0(getVoterList0(voterListId, pollId), id));
    }

    public VoterListMember getVoterListMember0(VoterList voterList, String id) {
        // The member must belong to the given list; a member of another list is reported as not
        // found.
        VoterListMember member = getVoterListMemberDao().forTopiaId(PollenEntityId.ofDecoded(VoterListMember.class, id).getEntityId());
        if (!member.getVoterList().getTopiaId().equals(voterList.getTopiaId())) {
            throw new TopiaNoResultException("No member " + id + " in this voter list");
        }
        return member;
    }

    public Set<VoterListMemberBean> getVoterListMembers(String id, String pollId) {
        // The LinkedHashSet keeps the order in which the DAO returns the members.
        return getVoterListMembers0(getVoterList0(id, pollId)).stream()
                .map(this::toVoterListMemberBean).collect(Collectors.toCollection(LinkedHashSet::new));
    }

    public PaginationResult<VoterListMemberBean> getAllVoterListMembers(String voterListId, PaginationParameter page) {
        // getCheckedVoterList applies checkCanEditPoll to the list's own poll. The offset is
        // pageNumber × pageSize, so page 2 of size 20 skips 40 members.
        VoterList voterList = getCheckedVoterList(voterListId);
        List<VoterListMemberBean> members = getVoterListMemberDao().findByVoterList(voterList,
                page.getPageNumber() * page.getPageSize(), page.getPageSize()).stream().map(this::toVoterListMemberBean).toList();
        return PaginationResult.of(members, getVoterListMemberDao().countByVoterList(voterList), page);
    }

    public List<VoterListMember> getVoterListMembers0(String voterListId) {
        return getVoterListMembers0(getVoterListDao().forTopiaId(PollenEntityId.ofDecoded(VoterList.class, voterListId).getEntityId()));
    }

    /** The members of the list and of its groups. */
    public List<VoterListMember> getVoterListMembers0(VoterList voterList) {
        return getVoterListMemberDao().findByVoterList(voterList, 0, 0);
    }

    public Set<String> getVoterListMemberMails(VoterList voterList) {
        // Collecting into a set drops addresses that repeat within the list and its groups.
        return getVoterListMembers0(voterList).stream().map(VoterListMember::getEmail).collect(Collectors.toSet());
    }

    public long getVoterListMemberCount(Poll poll) {
        return getVoterListMemberDao().countByPoll(poll, false);
    }

    public long getVoterListMemberInvitedCount(Poll poll) {
        return getVoterListMemberDao().countByPoll(poll, true);
    }

    /** Adds a member to the list of the bean (none: the main list). */
    public VoterListMemberBean addVoterListMember(String pollId, VoterListMemberBean voterListMemberBean) throws InvalidFormException {
        Poll poll = getPollService().getEditablePoll(pollId);
        // The id is cleared so that the call always creates a new member and never edits one.
        voterListMemberBean.setId(null);
        // The poll's stored addresses are passed as existing, and an empty set stands for the
        // other addresses of the request, since there are none.
        ErrorMap errors = checkVoterListMember(getPollMails(poll, null), new HashSet<>(), voterListMemberBean);
        // The member being added counts as one more voter on top of the stored ones.
        checkMaxVoters(errors, getVoterListMemberCount(poll) + 1);
        checkErrors(errors);
        return toVoterListMemberBean(saveVoterListMember(poll, voterListMemberBean));
    }

    public VoterListMemberBean editVoterListMember(String pollId, VoterListMemberBean voterListMember) throws InvalidFormException {
        Poll poll = getPollService().getEditablePoll(pollId);
        VoterListMember member = getPollMember(poll, voterListMember.getId().getEntityId());
        // A null list id is replaced with the member's current list, because saveVoterListMember
        // would otherwise move the member to the main list.
        if (voterListMember.getVoterListId() == null) {
            voterListMember.setVoterListId(getPollenEntityId(member.getVoterList()));
        }
        // getPollMails leaves out the edited member, so keeping his own address is not reported as
        // a duplicate.
        checkErrors(checkVoterListMember(getPollMails(poll, member), new HashSet<>(), voterListMember));
        return toVoterListMemberBean(saveVoterListMember(poll, voterListMember));
    }

    public void deleteVoterListMember(String pollId, String id, String voterListId) throws InvalidFormException {
        getVoterListMemberDao().delete(getVoterListMember0(getVoterList0(voterListId, pollId), id));
    }

    /**
     * Creates or edits a member in the list of the bean (none: the main list); a new address gets
     * the principal of that address in the poll.
     */
    public VoterListMember saveVoterListMember(Poll poll, VoterListMemberBean voterListMemberBean) {
        PollenEntityId<VoterList> voterListId = voterListMemberBean.getVoterListId();
        // With no list id the main list is used, and it is created when the poll has none yet.
        VoterList voterList = voterListId == null ? getOrCreateMainVoterList(poll) : getVoterList0(poll, voterListId.getReducedId());
        VoterListMember member = voterListMemberBean.getId() == null ? new VoterListMember()
                : getPollMember(poll, voterListMemberBean.getId().getEntityId());
        String mail = getCleanMail(voterListMemberBean.getEmail());
        // A new member has no address yet, so he always gets a principal here. An edited member
        // gets a new principal, and with it a new token, only when his address changes; the
        // invitation flag is then cleared so that sendInvitation without reset mails the new
        // address.
        if (!mail.equals(member.getEmail())) {
            member.setPrincipal(searchOrCreatePrincipal(poll, poll.getTopiaId(), mail));
            member.setInvitationSent(false);
        }
        member.setEmail(mail);
        member.setName(voterListMemberBean.getName());
        member.setWeight(voterListMemberBean.getWeight());
        member.setVoterList(voterList);
        // Only a new member is created; a member loaded by getPollMember is updated in place.
        if (member.getTopiaId() == null) {
            getVoterListMemberDao().create(member);
        }
        return member;
    }

    /**
     * The principal of the poll's member with this address, or a new one with a new permission
     * token, tied to the account that owns the address when it is validated.
     */
    public PollenPrincipal searchOrCreatePrincipal(Poll poll, String pollId, String mail) {
        // findPrincipal reuses the principal of the poll's member with this address, so one
        // address listed in several lists or groups of the poll shares one permission token.
        return getVoterListMemberDao().findPrincipal(poll, mail).orElseGet(() -> {
            PollenPrincipal principal = new PollenPrincipal();
            principal.setPermission(getSecurityService().generateNewToken());
            principal.setEmail(mail);
            // Only a validated address ties the new principal to the account that owns it.
            getPollenUserEmailAddressDao().findByEmailAddress(mail).filter(PollenUserEmailAddress::isValidated)
                    .ifPresent(address -> principal.setPollenUser(address.getPollenUser()));
            return getPollenPrincipalDao().create(principal);
        });
    }

    /** Invites the members of a list and of its groups; gives the number of mails sent. */
    public int sendInvitationVoterList(String pollId, String voterListId, boolean resetInvitation) {
        VoterList voterList = getVoterList0(voterListId, pollId);
        return sendInvitation(voterList.getPoll(), getVoterListMembers0(voterList), resetInvitation);
    }

    public boolean sendInvitationMember(String pollId, String voterListId, String voterListMemberId, boolean resetInvitation) {
        VoterList voterList = getVoterList0(voterListId, pollId);
        // true only when exactly one mail was sent; a member already invited gives false unless
        // resetInvitation is set.
        return sendInvitation(voterList.getPoll(), List.of(getVoterListMember0(voterList, voterListMemberId)), resetInvitation) == 1;
    }

    /**
     * Mails each member not yet invited (every member when resetInvitation) his vote link, which
     * carries his permission token; the members are marked invited and committed first.
     */
    public int sendInvitation(Poll poll, List<VoterListMember> voterListMembers, boolean resetInvitation) {
        // toList fixes the selection before the flags change, so the members flagged on the next
        // line are still the ones mailed afterwards.
        List<VoterListMember> invited = voterListMembers.stream().filter(member -> resetInvitation || !member.isInvitationSent()).toList();
        invited.forEach(member -> member.setInvitationSent(true));
        commit();
        invited.forEach(member -> getNotificationService().sendVoterInvitation(poll, member,
                getPollVoteUrl(poll, member.getPrincipal().getPermission().getToken())));
        return invited.size();
    }

    /** The members of a list and of its groups as CSV: name,email,weight. */
    public ExportBean exportAllVoterListMembers(String voterListId) {
        VoterList voterList = getCheckedVoterList(voterListId);
        // The header names the three columns; the weight is written as a number and is never
        // quoted.
        StringBuilder csv = new StringBuilder("name,email,weight\n");
        getVoterListMembers0(voterList).forEach(member -> csv.append(toCsv(member.getName())).append(',')
                .append(toCsv(member.getEmail())).append(',').append(member.getWeight()).append('\n'));
        // The file name is the list's name followed by ".csv".
        return new ExportBean(voterList.getName() + ".csv", "text/csv", csv.toString());
    }

    public VoterListBean toVoterListBean(VoterList voterList) {
        VoterListBean bean = new VoterListBean();
        bean.setId(getPollenEntityId(voterList));
        bean.setName(voterList.getName());
        bean.setWeight(voterList.getWeight());
        return bean;
    }

    public VoterListMemberBean toVoterListMemberBean(VoterListMember voterListMember) {
        // The light bean holds the id, name and address; this one adds the list, the weight and
        // the invitation flag.
        VoterListMemberBean bean = toVoterListMemberLightBean(voterListMember);
        bean.setVoterListId(getPollenEntityId(voterListMember.getVoterList()));
        bean.setWeight(voterListMember.getWeight());
        bean.setInvitationSent(voterListMember.isInvitationSent());
        return bean;
    }

    public VoterListMemberBean toVoterListMemberLightBean(VoterListMember voterListMember) {
        VoterListMemberBean bean = new VoterListMemberBean();
        bean.setId(getPollenEntityId(voterListMember));
        bean.setName(voterListMember.getName());
        bean.setEmail(voterListMember.getEmail());
        return bean;
    }

    private VoterList getCheckedVoterList(String voterListId) {
        // The list is found by id across all polls, and the edit check is made on the list's own
        // poll.
        VoterList voterList = getVoterListDao().forTopiaId(PollenEntityId.ofDecoded(VoterList.class, voterListId).getEntityId());
        getPollService().checkCanEditPoll(voterList.getPoll());
        return voterList;
    }

    private VoterListMember getPollMember(Poll poll, String memberId) {
        VoterListMember member = getVoterListMemberDao().forTopiaId(memberId);
        // A member whose list belongs to another poll is reported as not found.
        if (!member.getVoterList().getPoll().getTopiaId().equals(poll.getTopiaId())) {
            throw new TopiaNoResultException("No member " + memberId + " in this poll");
        }
        return member;
    }

    private VoterList getOrCreateMainVoterList(Poll poll) {
        // A missing main list is created with no parent.
        return Optional.ofNullable(getMainVoterList0(poll)).orElseGet(() -> newVoterList(poll, null));
    }

    /**
     * A new list takes the poll's title as its name and a weight of 1; a null parent makes it the
     * main list.
     */
    private VoterList newVoterList(Poll poll, VoterList parent) {
        VoterList voterList = new VoterList();
        voterList.setPoll(poll);
        voterList.setParent(parent);
        voterList.setName(poll.getTitle());
        voterList.setWeight(1);
        return getVoterListDao().create(voterList);
    }

    /** The addresses of the poll's members, but the one of except. */
    private Set<String> getPollMails(Poll poll, VoterListMember except) {
        // except is compared by reference; a null except keeps every address.
        return getVoterListMemberDao().findByPoll(poll).stream().filter(member -> member != except)
                .map(VoterListMember::getEmail).collect(Collectors.toSet());
    }

    private void checkMaxVoters(ErrorMap errors, long count) {
        // The limit itself is allowed: with pollen.maxVoters at 100, a count of 100 passes and a
        // count of 101 fails.
        check(errors, "voters", count <= getPollenServiceConfig().getMaxVoters(), "pollen.error.voters.tooMany");
    }

    private void addErrors(ErrorMap errors, ErrorMap more) {
        // Each error entry of more is copied into errors under its own key.
        more.entries().forEach(entry -> errors.addError(entry.getKey(), entry.getValue()));
    }

    private static String toCsv(String value) {
        // A value that contains a comma, a quote, CR or LF is quoted, and its quotes are doubled.
        // (?s) lets the dot match line breaks, so a break anywhere in the value triggers the
        // quoting. For example, Doe, "Jo" becomes "Doe, ""Jo""". A null value becomes an empty
        // field.
        return value == null ? "" : value.matches("(?s).*[,\"\r\n].*") ? '"' + value.replace("\"", "\"\"") + '"' : value;
    }
}
