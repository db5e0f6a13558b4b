// Source CLIPSSAVER (posts, reels and stories): posts the page URL as JSON to the clipssaver
// downloader service, which answers the media in the form parseGraphqlPosts reads. Anything but
// 200 gives nothing.
function download(pageUrl) {
    var response = JSON.parse(fetch("POST", "https://clipssaver.com/api/download",
        JSON.stringify({"Accept": "application/json"}), JSON.stringify({url: pageUrl})));
    return response.statusCode == 200 ? response.body : null;
}
