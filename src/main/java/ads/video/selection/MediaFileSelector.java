/*
 * Chooses one playable media file per ad item and packs each choice, with its ad details, into a
 * 19-slot Object array. buildMediaList walks the items given to setAdItems. Mediation items are
 * copied as they are; the others go through selectMediaFile, which filters by file type and stream
 * type, then picks a rate by sort and binary search. Results go to qualifiedVideoUrls, and with
 * cacheOnly set they are copied into finalMediaList, which later calls return until
 * setNeedsReset(true) clears both. All entries share one trackMap, and getStreamType reads slot 1
 * back.
 */
package ads.video.selection;

import android.content.Context;
import android.text.TextUtils;

import com.galsavik.jioads.adinterfaces.JioAdView;
import com.galsavik.jioads.util.Utility;

import lorveno.MediaType;
import lorveno.MercLogger;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import mediation.AdMetadata;

public final class MediaFileSelector {

    private String adTag = "";
    private List<AdItem> adItems = new ArrayList();
    /**
     * Cached result; once non-empty, buildMediaList returns it without reading adItems. It is
     * filled only when cacheOnly is set and emptied only by the reset branch of buildMediaList.
     */
    private final List<Object[]> finalMediaList = new ArrayList();
    /**
     * Working list that buildMediaList appends to and returns; a cache hit sets it to null, so no
     * entries are added again until the reset branch recreates it.
     */
    private List<Object[]> qualifiedVideoUrls = new ArrayList();
    /**
     * Stream type of the most recently selected file, rewritten for each non-mediation item and
     * copied into slot 1; a blank value becomes "progressive".
     */
    private String currentStreamType = "streaming";
    /**
     * Verification resources keyed by ad id; a put for the same id overwrites, so only the last
     * resource of an ad is kept. The same map object sits in slot 18 of every entry, and nothing
     * in this class clears it.
     */
    private HashMap<String, VerificationResource> trackMap = new HashMap<>();
    /**
     * When true, the next buildMediaList call empties both lists first and then sets it back to
     * false.
     */
    private boolean needsReset;

    /**
     * When true, buildMediaList copies its result into finalMediaList so later calls reuse it.
     */
    private boolean cacheOnly;

    private String contentId;

    private boolean enabled;

    // fun to find the bitrate index recursively
    private int findBitrateIndex(List<MediaFile> mediaFiles, int start, int end, int bitRate) {
        // Binary search over a list sorted ascending by rate (minBitrate when non-blank, else
        // bitrate). An exact match returns its index; when the range empties, start - 1 is the
        // last entry below the target, or 0 if even the first is above it. Example: rates 300,
        // 600, 1200 with target 800 probe 600, then 1200, then stop with start 2 and return 1. A
        // file with no rate sends the search right, and a parse failure returns the current
        // midpoint. An empty list returns 0, so callers must pass at least one file.
        int mid = start == 0 ? start : start - 1;
        if (end < start) {
            return mid;
        }
        mid = ((end - start) / 2) + start;
        try {
            String mediaFileBr = null;
            if (!TextUtils.isEmpty(mediaFiles.get(mid) != null ? mediaFiles.get(mid).getMinBitrate() : null)) {
                mediaFileBr = mediaFiles.get(mid) != null ? mediaFiles.get(mid).getMinBitrate() : null;
            } else {
                mediaFileBr = mediaFiles.get(mid) != null ? mediaFiles.get(mid).getBitrate() : null;
            }

            if (mediaFileBr != null && Integer.parseInt(mediaFileBr) == bitRate) {
                return mid;
            }
            if (mediaFileBr != null && Integer.parseInt(mediaFileBr) > bitRate) {
                return findBitrateIndex(mediaFiles, start, mid - 1, bitRate);
            } else {
                return findBitrateIndex(mediaFiles, mid + 1, end, bitRate);
            }
        } catch (Exception e) {
            return mid;
        }
    }

    /**
     * Comparator body that orders files ascending by rate, using minBitrate when it is non-blank
     * and bitrate otherwise. A null file or a value that fails to parse counts as 0, and a
     * non-blank but unparseable minBitrate also gives 0 rather than falling back to bitrate.
     * Example: rates 1200 and 600 return 600, so the first file sorts after the second.
     */
    private static final int compareBitrate(MediaFile mediaFile, MediaFile mediaFile1) {
        int min = 0;
        int max = 0;
        try {
            max = !TextUtils.isEmpty(mediaFile != null ? mediaFile.getMinBitrate() : null) ? mediaFile != null ? Integer.parseInt(mediaFile.getMinBitrate()) : Integer.parseInt(mediaFile.getBitrate()) : mediaFile != null ? Integer.parseInt(mediaFile.getBitrate()) : 0;
        } catch (Exception e) {
        }
        try {
            min = !TextUtils.isEmpty(mediaFile1 != null ? mediaFile1.getMinBitrate() : null) ? mediaFile1 != null ? Integer.parseInt(mediaFile1.getMinBitrate()) : Integer.parseInt("0") : mediaFile1 != null ? Integer.parseInt(mediaFile1.getBitrate()) : Integer.parseInt("0");

        } catch (Exception e) {
        }
        return max - min;
    }

    /**
     * Keeps files whose file type is non-null and accepted by MediaType.isSupportedType, logging
     * each rejected type; a null input gives an empty list, never null.
     */
    private List<MediaFile> filterSupportedTypes(List<MediaFile> mediaFiles) {
        ArrayList<MediaFile> supported = new ArrayList();
        if (mediaFiles != null) {
            for (MediaFile mediaFile : mediaFiles) {
                if (((mediaFile != null ? mediaFile.getFileType() : null) != null) && MediaType.Companion.isSupportedType(mediaFile.getFileType())) {
                    supported.add(mediaFile);
                } else {
                    MercLogger.instance.logInfo("Unsupported type: " + (mediaFile != null ? mediaFile.getFileType() : null));
                }
            }
        }
        return new ArrayList<>(supported);
    }

    /**
     * Keeps only "streaming" files when streaming is enabled and only "progressive" files
     * otherwise; files with any other or a null stream type are dropped in both cases. A null
     * input gives an empty list.
     */
    private List<MediaFile> filterByStreamType(List<MediaFile> mediaFiles, boolean streamingEnabled) {
        ArrayList<MediaFile> filteredList = new ArrayList();
        if (mediaFiles != null) {
            for (MediaFile mediaFile : mediaFiles) {
                if (mediaFile != null) {
                    if (streamingEnabled && "streaming".equals(mediaFile.getStreamType())) {
                        filteredList.add(mediaFile);
                    } else if (!streamingEnabled && "progressive".equals(mediaFile.getStreamType())) {
                        filteredList.add(mediaFile);
                    }
                }
            }
        }
        return new ArrayList<>(filteredList);
    }

    /**
     * Sorts the given list in place, so callers pass a copy. After the binary search picks an
     * index, a second check steps one index down if that entry's rate still exceeds the request
     * and it is not the first. Example: rates 300, 600, 1200 with request 800 return the 600 file;
     * request 100 returns the 300 file, since nothing lower exists.
     */
    private MediaFile selectBitrate(int bitRate, List<MediaFile> mediaFiles) {
        MercLogger.instance.logInfo("Checking for requestedBitRate: " + bitRate);
        logBitrateList(mediaFiles);

        this.sortBitrates(mediaFiles);

        this.logBitrateList(mediaFiles);

        int bitrateIndex = this.findBitrateIndex(mediaFiles, 0, mediaFiles.size() - 1, bitRate);
        // The list must be non-empty, because the search result is used as an index directly.
        MediaFile mediaFile = mediaFiles.get(bitrateIndex);
        MercLogger.instance.logInfo(("BitRate at index: " + bitrateIndex) + " bitrate: " + (mediaFile != null ? mediaFile.getBitrate() : null) + " minbitrate: " + (mediaFile != null ? mediaFile.getMinBitrate() : null));
        boolean bitrateCheck = true;
        // The step-down check runs only when the file has non-blank bitrate text, even though it
        // compares minBitrate when that is set.
        if (mediaFile == null || (mediaFile.getBitrate() == null || !(mediaFile.getBitrate().length() > 0))) {
            bitrateCheck = false;
        }

        if (bitrateCheck) {
            Integer mediaFileBitrate = null;
            try {
                if (!TextUtils.isEmpty(mediaFile.getMinBitrate())) {
                    mediaFileBitrate = mediaFile.getMinBitrate() != null ? Integer.parseInt(mediaFile.getMinBitrate()) : null;
                } else {
                    mediaFileBitrate = mediaFile.getBitrate() != null ? Integer.parseInt(mediaFile.getBitrate()) : null;
                }
            } catch (NumberFormatException e) {
                // An unparseable rate leaves the chosen file as it is.
                mediaFileBitrate = null;
            }

            // Index 0 already holds the lowest rate, so it is kept even when above the request.
            if (mediaFileBitrate != null && mediaFileBitrate > bitRate && bitrateIndex != 0) {
                bitrateIndex--;
                mediaFile = mediaFiles.get(bitrateIndex);
                MercLogger.instance.logInfo("Bitrate at index: " + bitrateIndex + " : " + (mediaFile != null ? mediaFile.getBitrate() : null) + " and url: " + (mediaFile != null ? mediaFile.getStreamType() : null));
            }
        }
        return mediaFile;
    }

    /**
     * Logs the rates in list order, each followed by " - ", using minBitrate when non-blank; null
     * files are left out.
     */
    private void logBitrateList(List<MediaFile> mediaFiles) {
        StringBuilder bitrateList = new StringBuilder();
        for (MediaFile mediaFile : mediaFiles) {
            if (mediaFile != null) {
                if (!TextUtils.isEmpty(mediaFile.getMinBitrate())) {
                    bitrateList.append(mediaFile.getMinBitrate());
                    bitrateList.append(" - ");
                } else {
                    bitrateList.append(mediaFile.getBitrate());
                    bitrateList.append(" - ");
                }
            }
        }

        MercLogger.instance.logInfo("BitrateList-->" + bitrateList);
    }

    /**
     * Returns the creative's title, or an empty string when the item, creative or title is missing
     * or blank.
     */
    private String getTitle(AdItem adRequest) {
        return ((adRequest != null && adRequest.getCreative() != null) && (adRequest.getCreative().getTitle() != null && !TextUtils.isEmpty(adRequest.getCreative().getTitle()))) ? adRequest.getCreative().getTitle() : "";
    }

    /**
     * Sorts in place, ascending by compareBitrate, which findBitrateIndex relies on.
     */
    private void sortBitrates(List<MediaFile> mediaFiles) {
        Collections.sort(mediaFiles, (mediaFile1, mediaFile2) -> {
            return compareBitrate(mediaFile1, mediaFile2);
        });
    }

    /**
     * Reads slot 1 of the entry at index, from finalMediaList when it is non-empty and long
     * enough, else from qualifiedVideoUrls. A missing entry, a lookup that throws or an empty
     * value yields "progressive". For non-mediation entries slot 1 holds the stream type chosen by
     * buildMediaList.
     */
    public final String getStreamType(int index) {
        String streamType = null;
        try {
            if (!finalMediaList.isEmpty() && finalMediaList.size() > index) {
                streamType = String.valueOf(finalMediaList.get(index)[1]);
            } else if (qualifiedVideoUrls != null && qualifiedVideoUrls.size() > index) {
                streamType = String.valueOf(qualifiedVideoUrls.get(index)[1]);
            }
        } catch (Exception e) {
        }

        return (streamType == null || TextUtils.isEmpty(streamType)) ? "progressive" : streamType;
    }

    /**
     * Builds the qualified media list from the ad items.
     * Returns the cached final list instead when one is present.
     */
    public synchronized final List<Object[]> buildMediaList(Context context, JioAdView jioAdView) {
        // Counts items that qualify so far; an item is processed only while the list holds fewer
        // entries than this count, so a rebuild without a reset skips items already represented at
        // the front of the list.
        int qualifiedVideoCount = 0;
        try {
            // Reset branch: empties both lists, recreating qualifiedVideoUrls if a cache hit had
            // set it to null, so the build below starts over.
            if (needsReset) {
                if (qualifiedVideoUrls == null) {
                    qualifiedVideoUrls = new ArrayList<Object[]>();
                } else {
                    qualifiedVideoUrls.clear();
                }
                finalMediaList.clear();
                needsReset = false;
            }


            // Cache hit: finalMediaList holds its own references, so emptying and dropping
            // qualifiedVideoUrls leaves the returned list intact.
            if (finalMediaList.size() != 0) {
                if (qualifiedVideoUrls != null) {
                    qualifiedVideoUrls.clear();
                }
                qualifiedVideoUrls = null;
                return finalMediaList;
            }

            if (adItems != null && adItems.size() > 0) {
                boolean isStreamingEnabled;
                for (int tagIndex = 0; tagIndex < adItems.size(); tagIndex++) {
                    AdItem adItem = adItems.get(tagIndex);

                    // Mediation items qualify with no media file selection; their entry copies the
                    // item's own url, title, duration, metadata and size.
                    if ((adItem != null && adItem.isMediation())) {
                        qualifiedVideoCount++;
                        if (qualifiedVideoUrls != null && qualifiedVideoUrls.size() < qualifiedVideoCount) {
                            // Verification resources come from the creative itself; each put for
                            // the ad id replaces the previous one.
                            if (adItems.get(tagIndex) != null && adItems.get(tagIndex).getCreative() != null && adItems.get(tagIndex).getCreative().getVerificationResources() != null && adItems.get(tagIndex).getCreative().getVerificationResources().size() > 0 && adItems.get(tagIndex).getCreative().getVerificationResources() != null) {
                                for (VerificationResource verificationResource : adItems.get(tagIndex).getCreative().getVerificationResources()) {
                                    trackMap.put(adItems.get(tagIndex).getAdId(), verificationResource);
                                }
                            }
                            // Falls back to the media groups' resources only when the creative has
                            // none of its own.
                            if (adItems.get(tagIndex).getCreative() != null && (adItems.get(tagIndex).getCreative().getVerificationResources() == null || adItems.get(tagIndex).getCreative().getVerificationResources().isEmpty()) && adItems.get(tagIndex).getCreative().getMediaGroups() != null && adItems.get(tagIndex).getCreative().getMediaGroups().size() > 0 && adItems.get(tagIndex).getCreative().getMediaGroups() != null) {
                                for (MediaGroup mediaGroup : adItems.get(tagIndex).getCreative().getMediaGroups()) {
                                    for (VerificationResource verificationResource : mediaGroup.getVerificationResources()) {
                                        trackMap.put(adItems.get(tagIndex).getAdId(), verificationResource);
                                    }
                                }
                            }
                            String videoUrl = adItem.getVideoUrl();
                            String videoTitle = adItem.getVideoTitle();
                            String videoDuration = adItem.getVideoDuration();
                            AdMetadata adMetaData = adItem.getAdMetadata();
                            Integer videoWidth = adItem.getVideoWidth();
                            Integer videoHeight = adItem.getVideoHeight();

                            // Mediation layout: slot 9 is true here and false in selected entries,
                            // slot 15 holds "Mediation" instead of the ad system, slot 17 is 0,
                            // and slots 1 to 3 stay null.
                            Object[] videoMetadataArray = new Object[19];
                            videoMetadataArray[0] = videoUrl;
                            videoMetadataArray[1] = null;
                            videoMetadataArray[2] = null;
                            videoMetadataArray[3] = null;
                            videoMetadataArray[4] = videoTitle;
                            videoMetadataArray[5] = videoDuration;
                            videoMetadataArray[6] = null;
                            videoMetadataArray[7] = null;
                            videoMetadataArray[8] = null;
                            videoMetadataArray[9] = true;
                            videoMetadataArray[10] = adMetaData;
                            videoMetadataArray[11] = videoWidth;
                            videoMetadataArray[12] = false;
                            videoMetadataArray[13] = null;
                            videoMetadataArray[14] = videoHeight;
                            videoMetadataArray[15] = "Mediation";
                            videoMetadataArray[16] = null;
                            videoMetadataArray[17] = 0;
                            videoMetadataArray[18] = trackMap;

                            MercLogger.instance.logInfo(" added in qualifiedVideoUrlList " + adItems.get(tagIndex).getVideoUrl());
                            qualifiedVideoUrls.add(videoMetadataArray);

                        }
                    } else {

                        // Other items qualify only when the first or second media entry carries a
                        // playlist with at least one media file.
                        MediaPlaylist adMediaInfo = getAdMediaInfo(adItem);
                        if (adItems.get(tagIndex) != null && adMediaInfo != null && adMediaInfo.getMediaFiles() != null && adMediaInfo.getMediaFiles().size() > 0) {
                            qualifiedVideoCount++;
                            // Items already represented, or every item when the list is null after
                            // a cache hit, are skipped before any selection work.
                            if (qualifiedVideoUrls == null || qualifiedVideoUrls.size() >= qualifiedVideoCount) {
                                continue;
                            }
                            // Streaming preference is decided per ad and campaign id by the ad
                            // view's controller; without a view or controller it is false, which
                            // prefers progressive files.
                            isStreamingEnabled = jioAdView != null && jioAdView.getAdViewController() != null &&
                                    jioAdView.getAdViewController().isStreamingEnabled(
                                            adItem != null ? adItem.getAdId() : null,
                                            adItem != null ? adItem.getCampaignId() : null
                                    );
                            MediaFile mediaFile = selectMediaFile(adMediaInfo.getMediaFiles(), context, jioAdView, isStreamingEnabled);
                            // A null result means no supported file; the item still counts toward
                            // qualifiedVideoCount but adds no entry.
                            if (mediaFile != null) {
                                String qualifiedVideoUrl = mediaFile.getUrl();
                                currentStreamType = (mediaFile.getStreamType() == null || TextUtils.isEmpty(mediaFile.getStreamType())) ? "progressive" : mediaFile.getStreamType();
                                String videoWidth1 = "", videoHeight1 = "";
                                // Width comes from the creative and height from the first media
                                // entry; each stays an empty string when missing.
                                if (adItems.get(tagIndex) != null && adItems.get(tagIndex).getCreative() != null && adItems.get(tagIndex).getCreative().getWidth() != null && !adItems.get(tagIndex).getCreative().getWidth().isEmpty())
                                    videoWidth1 = String.valueOf(adItems.get(tagIndex).getCreative().getWidth());
                                if (adItems.get(tagIndex) != null && adItems.get(tagIndex).getCreative() != null && adItems.get(tagIndex).getCreative().getMediaList() != null && !adItems.get(tagIndex).getCreative().getMediaList().isEmpty() && adItems.get(tagIndex).getCreative().getMediaList().get(0) != null && adItems.get(tagIndex).getCreative().getMediaList().get(0).getHeight() != null && !adItems.get(tagIndex).getCreative().getMediaList().get(0).getHeight().isEmpty()) {
                                    videoHeight1 = String.valueOf(adItems.get(tagIndex).getCreative().getMediaList().get(0).getHeight());
                                }

                                MediaPlaylist adMetaData = getAdMediaInfo(adItems.get(tagIndex));
                                // Duration in seconds, converted from the playlist's duration text
                                // by Utility.convertTimeToSec.
                                int dur = Utility.convertTimeToSec(adMetaData != null ? adMetaData.getDuration() : null);
                                boolean hasSkipOffset = adItems.get(tagIndex) != null && !TextUtils.isEmpty(adItems.get(tagIndex).getSkipOffset());
                                if (adItems.get(tagIndex) != null && adItems.get(tagIndex).getCreative() != null && adItems.get(tagIndex).getCreative().getVerificationResources() != null && adItems.get(tagIndex).getCreative().getVerificationResources().size() > 0 && adItems.get(tagIndex).getCreative().getVerificationResources() != null) {
                                    for (VerificationResource verificationResource : adItems.get(tagIndex).getCreative().getVerificationResources()) {
                                        trackMap.put(adItems.get(tagIndex).getAdId(), verificationResource);
                                    }
                                }
                                // Same fallback to media-group resources as for mediation items.
                                if (adItems != null && (adItems.get(tagIndex).getCreative().getVerificationResources() == null || adItems.get(tagIndex).getCreative().getVerificationResources().isEmpty()) && adItems.get(tagIndex).getCreative().getMediaGroups() != null && adItems.get(tagIndex).getCreative().getMediaGroups().size() > 0 && adItems.get(tagIndex).getCreative().getMediaGroups() != null) {
                                    for (MediaGroup mediaGroup : adItems.get(tagIndex).getCreative().getMediaGroups()) {
                                        for (VerificationResource verificationResource : mediaGroup.getVerificationResources()) {
                                            trackMap.put(adItems.get(tagIndex).getAdId(), verificationResource);
                                        }
                                    }
                                }
                                String streamType = currentStreamType;
                                String id = adItems.get(tagIndex).getAdId();
                                String title = getTitle(adItems.get(tagIndex));
                                String mimeType = mediaFile.getMimeType();
                                String deliveryMethod = mediaFile.getDeliveryMethod();
                                String adPosition = String.valueOf(adItems.get(tagIndex).getAdPosition());

                                // Selected layout: 0 url, 1 stream type, 2 ad id, 3 title, 4 mime
                                // type, 5 delivery method, 6 ad position as text, 7 width, 8
                                // height, 9 false, 12 skip-offset flag, 13 campaign id, 14
                                // duration seconds, 15 ad system, 16 creative id, 17 priority, 18
                                // the shared trackMap; slots 10 and 11 stay null.
                                Object[] qualifiedAdInfoArray = new Object[19];
                                qualifiedAdInfoArray[0] = qualifiedVideoUrl;
                                qualifiedAdInfoArray[1] = streamType;
                                qualifiedAdInfoArray[2] = id;
                                qualifiedAdInfoArray[3] = title;
                                qualifiedAdInfoArray[4] = mimeType;
                                qualifiedAdInfoArray[5] = deliveryMethod;
                                qualifiedAdInfoArray[6] = adPosition;
                                qualifiedAdInfoArray[7] = videoWidth1;
                                qualifiedAdInfoArray[8] = videoHeight1;
                                qualifiedAdInfoArray[9] = false;
                                qualifiedAdInfoArray[10] = null;
                                qualifiedAdInfoArray[11] = null;
                                qualifiedAdInfoArray[12] = hasSkipOffset;
                                qualifiedAdInfoArray[13] = adItems.get(tagIndex).getCampaignId();
                                qualifiedAdInfoArray[14] = dur;
                                qualifiedAdInfoArray[15] = adItems.get(tagIndex).getAdSystem();
                                qualifiedAdInfoArray[16] = adItems.get(tagIndex).getCreativeId();
                                qualifiedAdInfoArray[17] = adItems.get(tagIndex).getPriority();
                                qualifiedAdInfoArray[18] = trackMap;

                                MercLogger.instance.logInfo("added in qualifiedVideoUrlList " + qualifiedVideoUrl);
                                qualifiedVideoUrls.add(qualifiedAdInfoArray);
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            // Any exception stops the loop and is logged; entries added before it are still
            // returned.
            MercLogger.instance.logErrorMessage(Utility.printStacktrace(e));
        }

        // With cacheOnly, the result is copied into finalMediaList, so the next call returns that
        // copy until a reset. Both paths return the working list itself.
        if (cacheOnly) {
            if (qualifiedVideoUrls != null) {
                finalMediaList.clear();
                finalMediaList.addAll(qualifiedVideoUrls);
            }
            return qualifiedVideoUrls;
        }
        return qualifiedVideoUrls;
    }

    /**
     * Returns the media URLs of the first media entry, falling back to the second entry when the
     * first has none or an empty list; the result may be null or empty.
     */
    public List<MediaUrl> getMediaUrl(AdItem adItem) {
        List<MediaUrl> mediaUrls = null;

        if (adItem != null && adItem.getCreative() != null &&
                adItem.getCreative().getMediaList() != null && !adItem.getCreative().getMediaList().isEmpty() &&
                adItem.getCreative().getMediaList().get(0).getMediaUrls() != null) {
            mediaUrls = adItem.getCreative().getMediaList().get(0).getMediaUrls();
        }

        if ((mediaUrls == null || mediaUrls.isEmpty()) && adItem != null &&
                adItem.getCreative() != null && adItem.getCreative().getMediaList() != null &&
                adItem.getCreative().getMediaList().size() > 1 && adItem.getCreative().getMediaList().get(1).getMediaUrls() != null) {
            mediaUrls = adItem.getCreative().getMediaList().get(1).getMediaUrls();
        }

        return mediaUrls;
    }

    /**
     * Narrows to supported types, then to the preferred stream type; if that leaves nothing, the
     * preference is dropped and all supported files stay candidates. No candidates at all returns
     * null.
     */
    public MediaFile selectMediaFile(List<MediaFile> mediaFiles, Context context, JioAdView jioAdView, boolean isStreamingEnabled) {
        MediaFile selectedMediaFile = null;
        List<MediaFile> supportedTypeMediaTypes = filterSupportedTypes(mediaFiles);
        List<MediaFile> streamFilteredMediaFiles = filterByStreamType(supportedTypeMediaTypes, isStreamingEnabled);

        if (streamFilteredMediaFiles != null && !streamFilteredMediaFiles.isEmpty()) {
            supportedTypeMediaTypes = streamFilteredMediaFiles;
        }

        // A single candidate, or no context to read the network from, takes the first file with no
        // bitrate sorting.
        if (!supportedTypeMediaTypes.isEmpty() && (supportedTypeMediaTypes.size() <= 1 || context == null)) {
            MercLogger.instance.logInfo("only 1 media file present");
            if (supportedTypeMediaTypes.get(0) != null) {
                selectedMediaFile = supportedTypeMediaTypes.get(0);
            }
        } else if (!supportedTypeMediaTypes.isEmpty()) {
            String connectionType = context != null ? Utility.getNetworkConnectionType(context) : null;
            Integer selectedBitRate = jioAdView != null ? jioAdView.getVideoBitRate() : null;

            // A developer bitrate above 1 overrides the network-based cap.
            if (selectedBitRate != null && selectedBitRate > 1) {
                MercLogger.instance.logInfo("Developer requested bitrate: " + selectedBitRate);
                // selectBitrate sorts its argument, so a copy keeps the filtered list's order
                // untouched.
                selectedMediaFile = selectBitrate(selectedBitRate, new ArrayList<>(supportedTypeMediaTypes));
            } else {
                // The cap depends on the connection code, as labelled in the log lines, and is
                // higher when UI mode type is 4; tablets get a middle value for the codes labelled
                // 2G and 3G. An unknown or null code leaves the cap at 0. Example: code "5"
                // outside UI mode type 4 caps at 500, so rates 300, 600, 1200 select the 300 file.
                int maxBitRate = 0;
                if (connectionType != null) {
                    switch (connectionType) {
                        case "1":
                        case "7":
                            maxBitRate = (context != null && Utility.getCurrentUIModeType(context) == 4) ? 3500 : 640;
                            MercLogger.instance.logInfo("Connection type is LAN/wifi and max bit rate is: " + maxBitRate);
                            break;
                        case "3":
                            maxBitRate = (context != null && Utility.getCurrentUIModeType(context) == 4) ? 160 :
                                    (context != null && Utility.isDeviceTypeTablet(context)) ? 128 : 64;
                            MercLogger.instance.logInfo("Connection type is 2G and max bit rate is: " + maxBitRate);
                            break;
                        case "4":
                            maxBitRate = (context != null && Utility.getCurrentUIModeType(context) == 4) ? 320 :
                                    (context != null && Utility.isDeviceTypeTablet(context)) ? 160 : 128;
                            MercLogger.instance.logInfo("Connection type is 3G and max bit rate is: " + maxBitRate);
                            break;
                        case "5":
                            maxBitRate = (context != null && Utility.getCurrentUIModeType(context) == 4) ? 2000 : 500;
                            MercLogger.instance.logInfo("Connection type is 4G and max bit rate is: " + maxBitRate);
                            break;
                        case "6":
                            maxBitRate = (context != null && Utility.getCurrentUIModeType(context) == 4) ? 3500 : 1200;
                            MercLogger.instance.logInfo("Connection type is 5G and max bit rate is: " + maxBitRate);
                            break;
                    }
                }
                selectedMediaFile = selectBitrate(maxBitRate, new ArrayList<>(supportedTypeMediaTypes));
            }
        }
        return selectedMediaFile;
    }

    public final void setAdTag(String adTag) {
        this.adTag = adTag;
    }

    /**
     * Setting true makes the next buildMediaList call discard both lists and rebuild from adItems;
     * it is the only way to replace a cached finalMediaList.
     */
    public final void setNeedsReset(boolean needsReset) {
        this.needsReset = needsReset;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }

    /**
     * Returns the live list, not a copy.
     */
    public final List<AdItem> getAdItems() {
        return this.adItems;
    }

    /**
     * Returns the playlist of the creative's first media entry, or of the second when the first
     * has none; null when neither has one.
     */
    public MediaPlaylist getAdMediaInfo(AdItem adItem) {
        MediaPlaylist selectedPlaylistInfo = null;
        if (adItem != null && adItem.getCreative() != null &&
                adItem.getCreative().getMediaList() != null && !adItem.getCreative().getMediaList().isEmpty()) {
            if (adItem.getCreative().getMediaList().get(0).getPlaylist() != null) {
                selectedPlaylistInfo = adItem.getCreative().getMediaList().get(0).getPlaylist();
            }

            if (selectedPlaylistInfo == null && adItem != null && adItem.getCreative() != null &&
                    adItem.getCreative().getMediaList() != null && adItem.getCreative().getMediaList().size() > 1) {
                if (adItem.getCreative().getMediaList().get(1).getPlaylist() != null) {
                    selectedPlaylistInfo = adItem.getCreative().getMediaList().get(1).getPlaylist();
                }
            }
        }
        return selectedPlaylistInfo;
    }

    public final void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * Replacing the items does not clear cached results; pair this with setNeedsReset(true) so the
     * next build sees them.
     */
    public final void setAdItems(List<AdItem> adItems) {
        this.adItems = adItems;
    }


    /**
     * Takes effect at the end of the next buildMediaList call, when the result is copied into
     * finalMediaList.
     */
    public final void setCacheOnly(boolean cacheOnly) {
        this.cacheOnly = cacheOnly;
    }

    public final boolean isCacheOnly() {
        return this.cacheOnly;
    }

    /**
     * Same first-then-second fallback as getAdMediaInfo, but over the companion's media entries.
     */
    public MediaPlaylist getCompanionMediaInfo(AdItem adItem) {
        MediaPlaylist companionPlaylistInfo = null;
        if (adItem != null && adItem.getCompanion() != null &&
                adItem.getCompanion().getMediaList() != null && !adItem.getCompanion().getMediaList().isEmpty()) {
            if (adItem.getCompanion().getMediaList().get(0).getPlaylist() != null) {
                companionPlaylistInfo = adItem.getCompanion().getMediaList().get(0).getPlaylist();
            }

            if (companionPlaylistInfo == null && adItem != null && adItem.getCompanion() != null &&
                    adItem.getCompanion().getMediaList() != null && adItem.getCompanion().getMediaList().size() > 1) {
                if (adItem.getCompanion().getMediaList().get(1).getPlaylist() != null) {
                    companionPlaylistInfo = adItem.getCompanion().getMediaList().get(1).getPlaylist();
                }
            }
        }
        return companionPlaylistInfo;
    }

}
